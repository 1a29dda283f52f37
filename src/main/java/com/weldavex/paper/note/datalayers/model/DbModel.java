/*
 * Snapshot of one drawing: the list of drawn items, the undo list, background colour, grid scale
 * and strength, background type and image path, plus a size and selected grid position that are
 * set afterwards. The constructor copies the list contents into the model's own lists, but the
 * list getters and setters hand over the live list itself.
 */
package com.weldavex.paper.note.datalayers.model;

import java.util.ArrayList;

public class DbModel {

    ArrayList<DrawModel> lstAllData = new ArrayList<>();
    ArrayList<DrawModel> lstUndoData = new ArrayList<>();
    int colorBackground;
    int gridScale;
    int gridStrength;
    int selectedGridPosition;
    String bgImagePath;

    int bgType = 1;
    private int width;
    private int height;

    /**
     * Passing null for either list throws NullPointerException from addAll. Width, height and
     * selectedGridPosition are not taken here and stay 0 until their setters run.
     */
    public DbModel(ArrayList<DrawModel> lstAllData, ArrayList<DrawModel> lstUndoData, int colorBackground, int gridScale, int gridStrength, int bgType, String bgImagePath) {

        this.lstUndoData.clear();
        this.colorBackground = colorBackground;
        this.lstAllData.clear();
        // Only the list is copied; the DrawModel objects inside are shared with the caller, so a
        // change to one item shows through both.
        this.lstAllData.addAll(lstAllData);
        this.lstUndoData.addAll(lstUndoData);
        this.gridScale = gridScale;
        this.gridStrength = gridStrength;

        this.bgType = bgType;
        this.bgImagePath = bgImagePath;

    }

    public String getBgImagePath() {
        return bgImagePath;
    }

    public int getBgType() {
        return bgType;
    }

    public int getColorBackground() {
        return colorBackground;
    }

    public int getGridScale() {
        return gridScale;
    }

    public int getGridStrength() {
        return gridStrength;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns the stored list, so a caller that adds or removes items changes this model directly.
     */
    public ArrayList<DrawModel> getLstAllData() {
        return lstAllData;
    }

    public ArrayList<DrawModel> getLstUndoData() {
        return lstUndoData;
    }

    public int getSelectedGridPosition() {
        return selectedGridPosition;
    }

    public int getWidth() {
        return width;
    }

    public void setBgImagePath(String value) {
        this.bgImagePath = value;
    }

    public void setBgType(int value) {
        this.bgType = value;
    }

    public void setColorBackground(int value) {
        this.colorBackground = value;
    }

    public void setGridScale(int value) {
        this.gridScale = value;
    }

    public void setGridStrength(int value) {
        this.gridStrength = value;
    }

    public void setHeight(int value) {
        this.height = value;
    }

    public void setLstAllData(ArrayList<DrawModel> value) {
        this.lstAllData = value;
    }

    public void setLstUndoData(ArrayList<DrawModel> value) {
        this.lstUndoData = value;
    }

    public void setSelectedGridPosition(int value) {
        this.selectedGridPosition = value;
    }

    public void setWidth(int value) {
        this.width = value;
    }


}
