package com.weldavex.paper.note.touch;

/**
 * Marks the old drawing screen as the owner of the save flow; nothing calls back through it.
 */
public interface DrawingSaveListener {
}
