/*
 * Shows a list of ads loaded from a server and opens the store page or privacy page the user
 * picks. onCreate binds views, installs an empty adapter with a please-wait message, then calls
 * loadServerAds with this activity as the OnAdLoaded callback. adLoad then reads the ad JSON,
 * parses it with Gson and hands the first category's ads to the adapter, or shows an error message
 * on failure. The privacy link works only after a successful load, because its URL comes from the
 * parsed response.
 */
package com.weldavex.paper.note.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weldavex.paper.note.R;
import com.weldavex.paper.note.adapter.AdAdapter;
import com.weldavex.paper.note.datalayers.model.AdDataResponse;
import com.weldavex.paper.note.datalayers.model.AdsOfThisCategory;
import com.weldavex.paper.note.datalayers.serverad.OnAdLoaded;
import app.ui.FileUtils;
import listeners.ActivityConfig;
import com.weldavex.paper.note.utils.view.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementActivity extends BaseActivity implements OnAdLoaded {

    @BindView(R.id.rvAdvertise)
    CustomRecyclerView rvAdvertise;
    @BindView(R.id.llEmptyViewMain)
    LinearLayout llEmptyViewMain;
    @BindView(R.id.rlAdsbyAdtorque)
    RelativeLayout rlAdsbyAdtorque;
    AdAdapter adapter;
    AdDataResponse adData;
    List<AdsOfThisCategory> ads = new ArrayList<>();

    @Override
    protected View getContentView() {
        return getLayoutInflater().inflate(R.layout.activity_advertisement, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initAdapter();
        loadAds();
    }

    private void loadAds() {
        loadServerAds(this);
    }

    private void initAdapter() {
        // The list starts empty; tapping an item opens a dialog whose button launches that ad's
        // store URL.
        adapter = new AdAdapter(this,new ArrayList<>()){
            @Override
            public void onItemClick(int position, AdsOfThisCategory ad) {
                AdAdapter.showAdDialog(AdvertisementActivity.this, ad, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUrl(ad.getPlayStoreUrl());
                    }
                });
            }
        };
        rvAdvertise.setAdapter(adapter);
        rvAdvertise.setEmptyView(llEmptyViewMain);
        rvAdvertise.showMessage(getString(R.string.please_wait),true);
    }

    private void openUrl(String url) {
        // Empty or null URLs are ignored instead of starting an intent with no data.
        if (TextUtils.isEmpty(url))
            return;
        // Any failure to start the viewer, such as no app handling the URI, is swallowed so the
        // tap does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            // no activity can open the link
        }
    }

    @Override
    protected ActivityConfig getCompletionListener() {
        return null;
    }

    @Override
    public void adLoad(boolean loaded) {
        if (loaded) {
            if (rvAdvertise != null) {
                // The callback carries only a flag; the ad data itself is read back from local
                // storage through FileUtils.
                String jsonData = FileUtils.readAdData(this);
                adData = new Gson().fromJson(jsonData, AdDataResponse.class);
                // Only the first category in the response is shown.
                ads = adData.getData().get(0).getAdsOfThisCategory();
                // With zero ads the adapter keeps its empty list, so the list stays on its earlier
                // message.
                if (ads.size() > 0) {
                    showAds();
                }
            }
        } else {
                        // On failure the empty view is set again and shows an error text, passing
                        // false where the please-wait message passed true.
                        if (rvAdvertise != null) {
                rvAdvertise.setEmptyView(llEmptyViewMain);
                rvAdvertise.showMessage("Store Error",false);
            }
        }

    }

    private void showAds() {
        adapter.setData(ads);
    }

    @OnClick(R.id.rlAdsbyAdtorque)
    public void onViewClicked() {
        openPrivacyPolicy();
    }

    private void openPrivacyPolicy() {
        // adData is set only by a successful adLoad, so taps before then are ignored.
        if(adData==null)
            return;
        Intent intent=new Intent(AdvertisementActivity.this,PrivacyPolicyActivity.class);
        intent.putExtra("url",adData.getPrivacyUrl());
        navigateToScreen(intent);
   }
}
