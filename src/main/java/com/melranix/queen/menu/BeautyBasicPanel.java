/*
 * Drives a bottom-anchored beauty menu: it parses a basic beauty configuration from assets, fills
 * in icon paths and reshape items, then shows tabs in one horizontal strip and the chosen tab's
 * items in another. Clicking a tab or an item picks an item whose intensity, kept in the shared
 * BeautyParamHolder values, is shown on a seek panel. Moving the seek panel writes the value back
 * and notifies the ParamChangeListener. Selected positions are stored per type in BeautyTracker,
 * so they survive tab switches and refreshes. Each constructor runs init, whose order matters: the
 * configuration must exist before the adapters are built, and the views before the listeners and
 * the default selection.
 */
package com.melranix.queen.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melranix.queen.menu.model.bean.BeautyInfo;
import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.menu.view.GalbeFenSeekPanel;
import com.melranix.queen.menu.view.SimpleHorizontalScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import galbefen.BeautyItemAdapter;
import galbefen.TabAdapter2;

import callback.ParamChangeListener;
import selection.BeautyTracker;
import resource.QueenResourceManager;
import copyright.CopyrightHelper;
import params.BeautyParamHolder;
import params.BeautyParams;

public class BeautyBasicPanel extends QueenMenuPanel {
    private Context context;

    private SimpleHorizontalScrollView tabsScrollView;
    private SimpleHorizontalScrollView tabItemsScrollView;
    private TabAdapter2 tabAdapter;
    private BeautyItemAdapter itemAdapter;
    private GalbeFenSeekPanel seekPanel;

    private RelativeLayout panelContainer;
    private LinearLayout copyrightLayout;
    private TextView copyrightText;

    /**
     * Parsed once per panel in loadBeautyInfo and edited in place there; the tab adapter receives
     * this same object, and findTabItems searches it by tab type.
     */
    private BeautyInfo beautyInfo = null;
    /**
     * Tab last passed to selectTab, which also sets itemAdapter, so whenever itemAdapter is
     * non-null this is non-null and refreshSelectedItem can read its type.
     */
    private TabInfo currentTab;

    /**
     * May stay null; the seek listener checks it before calling.
     */
    private ParamChangeListener paramChangeListener;

    public BeautyBasicPanel(Context context) {
        super(context);
        init(context);
    }

    public BeautyBasicPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BeautyBasicPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void release() {

    }

    @Override
    public void hideCopyright() {
        if (copyrightLayout != null) {
            copyrightLayout.setVisibility(GONE);
        }
    }

    @Override
    public void setPanelBackgroundColor(int rgb) {
        panelContainer.setBackgroundColor(rgb);
    }

    @Override
    public void refreshItems() {
        // Re-reads the tracked position for the current tab and redraws the item row; it neither
        // rebuilds the item list nor updates the seek panel.
        refreshSelectedItem(currentTab);
    }

    @Override
    public void setParamChangeListener(ParamChangeListener paramChangeListener) {
        this.paramChangeListener = paramChangeListener;
    }

/*-------------------------private---------------------------*/

    private void loadBeautyInfo(Context context) {
        // The manager gets the context before parsing; getShapeItemList later reads assets through
        // QueenResourceManager.getContext().
        QueenResourceManager.init(context);
        QueenResourceManager.setApplicationContext(context.getApplicationContext());
        beautyInfo = QueenResourceManager.parseBeautyInfo("beauty_panel_aio_basic.json");

        String separator = File.separator;
        String facebeautyPath = "icon" + separator + "facebeauty" + separator +
                "facebeauty_one" + separator;

        for (TabInfo tabInfo : beautyInfo.tabInfoList) {
            if (tabInfo.tabType == 11000) { // icon names without extension are expanded to asset paths
                List<TabItemInfo> itemInfoList = tabInfo.tabItemInfoList;
                for (TabItemInfo itemInfo : itemInfoList) {
                    // Only names lacking ".png" on items with a non-negative id are rewritten, so
                    // a name that already has ".png" is left alone and the id -1 clear item keeps
                    // its icon; with a slash separator, "smooth" becomes
                    // icon/facebeauty/facebeauty_one/smooth.png, and the selected icon is expanded
                    // the same way.
                    if (!itemInfo.itemIconNormal.contains(".png") &&
                            itemInfo.itemId >= 0) {
                        itemInfo.itemIconNormal = facebeautyPath + itemInfo.itemIconNormal + ".png";
                        itemInfo.itemIconSelected = facebeautyPath + itemInfo.itemIconSelected + ".png";
                    }
                }
            } else if (tabInfo.tabType == 12000) { //Reshape
                // Items are generated from assets only when the configuration lists none for this
                // tab, so items given in the JSON take precedence.
                if (tabInfo.tabItemInfoList.size() == 0) {
                    tabInfo.tabItemInfoList.addAll(getShapeItemList());
                }
            }
        }
    }

    private List<TabItemInfo> getShapeItemList() {
        String separator = File.separator;
        String baseDir = "icon" + separator + "faceshape" + separator;
        String shapeDir = baseDir + "shape_one";
        List<TabItemInfo> itemInfoList = null;

        Context context = QueenResourceManager.getContext();
        try {
            String[] files = context.getResources().getAssets().list(shapeDir);
            itemInfoList = new ArrayList<>(files.length);
            for (String file : files) {
                // Selected variants are skipped here and reattached to their normal icon by name
                // below.
                if (file.contains("_selected.png")) {
                    continue;
                }

                TabItemInfo itemInfo = new TabItemInfo();
                itemInfo.itemType = 12000;
                String fileName = file.substring(0, file.indexOf("."));
                itemInfo.itemId = 0;
                itemInfo.itemName = "@" + fileName;

                String sep = File.separator;
                itemInfo.itemIconNormal = shapeDir + sep + file;
                itemInfo.itemIconSelected = shapeDir + sep + fileName + "_selected.png";
                itemInfoList.add(itemInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return itemInfoList;
    }

    private void init(Context c) {
        context = c;

        // Must come first, because initViews hands beautyInfo to both adapters.
        loadBeautyInfo(c);

        initViews(c);

        initSeekBarListener();

        // Runs last because it needs the item adapter and the seek panel created in initViews.
        selectDefaultItem();
    }

    private void initViews(Context c) {
        LayoutInflater inflater = LayoutInflater.from(c);
        inflater.inflate(R.layout.menu_panel_layout_beauty, this);
        // The panel fills the parent's width, wraps its height, and sits at the bottom when the
        // parent is a FrameLayout.
        FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ll.gravity = Gravity.BOTTOM;
        this.setLayoutParams(ll);

        panelContainer = findViewById(R.id.panel_container);
        tabsScrollView = findViewById(R.id.beauty_panel_tabs);
        tabItemsScrollView = findViewById(R.id.beauty_panel_tab_items);
        seekPanel = findViewById(R.id.beauty_rl_seek_bar);

        tabAdapter = new TabAdapter2(c, beautyInfo);
        tabsScrollView.setAdapter(tabAdapter);
        tabAdapter.setOnTabClickListener(new TabAdapter2.OnTabClickListener() {
            @Override
            public void onTabClick(TabInfo tabInfo, int position) {
                // A tab click falls back to item 0 when nothing is tracked for that tab type,
                // unlike the startup selection, which falls back to 1.
                TabItemInfo itemInfo = selectTab(tabInfo, 0);
                updateSeekBar(itemInfo);
            }
        });

        // the item adapter field is only assigned once a tab gets selected
        BeautyItemAdapter adapter = new BeautyItemAdapter(c,
                beautyInfo.tabColorNormal, beautyInfo.tabColorSelected);
        tabItemsScrollView.setAdapter(adapter);
        // itemClickListener is a field initializer, so it is already assigned when init reaches
        // this line.
        adapter.setOnItemClickListener(itemClickListener);

        copyrightLayout = findViewById(R.id.menu_copyright);
        copyrightText = findViewById(R.id.menu_copyright_text);

        copyrightLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyrightHelper.showCopyright(context);
            }
        });
    }

    /**
     * Updates the seek panel on every click, then acts by id: -1 switches all beauty off, a
     * positive id switches it on and records the position, and 0 only shows a toast.
     */
    private BeautyItemAdapter.OnItemClickListener2 itemClickListener =
            new BeautyItemAdapter.OnItemClickListener2() {

        @Override
        public void onItemClick(TabItemInfo itemInfo, int position) {
            updateSeekBar(itemInfo);

            int itemId = itemInfo.itemId;
            if (itemId == -1) { //清除脸部美化的所有效果
                BeautyParamHolder.getInstance().values.beautyEnabled = false;
            } else if (itemId > 0) {
                BeautyParamHolder.getInstance().values.beautyEnabled = true;
                // Positions are recorded only for positive ids, keyed by the item's type, which
                // selectTab and refreshSelectedItem read back by tab type.
                BeautyTracker.setSelectedIndex(itemInfo.itemType, position);
            } else {
                Toast.makeText(context, R.string.tips_feature_for_advanced_version, Toast.LENGTH_LONG).show();
            }
        }
    };

    private void initSeekBarListener() {
        seekPanel.setOnProgressChangeListener(new GalbeFenSeekPanel.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(TabItemInfo itemInfo, int progress) {
                // Progress is treated as a percentage: 40 becomes 0.4 and is written to the
                // matching intensity field before the listener is told.
                float value = progress / 100.0F;
                intensityValue(itemInfo.itemId, value, true);
                if (paramChangeListener != null) {
                    paramChangeListener.onParamChanged();
                }
            }
        });
    }

    private void selectDefaultItem() {
        if (beautyInfo != null) {
            List<TabInfo> tabInfos = beautyInfo.tabInfoList;
            if (tabInfos == null || tabInfos.size() == 0) {
                return;
            }
            TabInfo tabInfo = beautyInfo.tabInfoList.get(0);
            // The default selection is the tracked item of the first tab, or its second item when
            // none is tracked.
            TabItemInfo itemInfo = selectTab(tabInfo, 1);

            updateSeekBar(itemInfo);
        }
    }

    /**
     * Makes tabInfo current, loads its items into the shared item adapter with the tracked index
     * (or noneItemIndex) selected, and returns that item. It returns null when the index is past
     * the end, for example fallback 1 on a one-item tab; updateSeekBar ignores null.
     */
    private TabItemInfo selectTab(TabInfo tabInfo, int noneItemIndex) {
        currentTab = tabInfo;

        // Also assigns the itemAdapter field that refreshSelectedItem depends on.
        itemAdapter = (BeautyItemAdapter) tabItemsScrollView.getAdapter();
        List<TabItemInfo> tabItems = findTabItems(tabInfo);
        int itemIndex = BeautyTracker.getSelectedIndex(tabInfo.tabType, noneItemIndex);
        itemAdapter.setData(tabItems, itemIndex);

        TabItemInfo selection = null;
        if (itemIndex < tabItems.size()) {
            selection = tabItems.get(itemIndex);
        }

        return selection;
    }

    /**
     * Returns the configuration's own list for the first tab with the same type, not a copy, so
     * setData receives the objects loadBeautyInfo edited; a type with no match gives an empty
     * list.
     */
    private List<TabItemInfo> findTabItems(TabInfo tab) {
        List<TabItemInfo> items = new ArrayList<>();
        for (TabInfo tabInfo : beautyInfo.tabInfoList) {
            if (tabInfo.tabType == tab.tabType) {
                items = tabInfo.tabItemInfoList;
                break;
            }
        }

        return items;
    }

    private void updateSeekBar(TabItemInfo itemInfo) {
        if (itemInfo != null) {
            // Items that do not show progress hide the seek panel and leave its value untouched.
            int visibility = itemInfo.showProgress() ? View.VISIBLE : View.GONE;
            seekPanel.setVisibility(visibility);

            if (itemInfo.showProgress()) {
                // Reads without writing, because the 0 is ignored when isSet is false, and scales
                // back to a percentage: a stored 0.4 shows as 40, with the int cast truncating any
                // fraction.
                int progress = (int) (100 * intensityValue(itemInfo.itemId, 0, false));
                seekPanel.setItemProgress(itemInfo, progress);
            }
        }
    }

    // Reads the intensity of the given item, writing it first when isSet is true
    private float intensityValue(int itemId, float intensity, boolean isSet) {
        BeautyParams.BeautyParamValues values = BeautyParamHolder.getInstance().values;
        if (itemId == 31) {
            if (isSet) {
                values.whitenIntensity = intensity;
            }
            return values.whitenIntensity;
        } else if (itemId == 32) {
            if (isSet) {
                values.dermabrasionIntensity = intensity;
            }
            return values.dermabrasionIntensity;
        } else if (itemId == 33) {
            if (isSet) {
                values.whiteTeethIntensity = intensity;
            }
            return values.whiteTeethIntensity;
        } else if (itemId == 34) {
            if (isSet) {
                values.sharpenIntensity = intensity;
            }
            return values.sharpenIntensity;
        }
        // Ids other than 31 to 34 are neither written nor read and always give 0.
        return 0;
    }

    private void refreshSelectedItem(TabInfo tabInfo) {
        if (itemAdapter != null) {
            // Falls back to position 0, not 1 as at startup, when nothing is tracked for the tab's
            // type; only the highlighted position changes, and the data stays as selectTab set it.
            int unselected = BeautyTracker.getSelectedIndex(tabInfo.tabType, 0);
            itemAdapter.setSelectedPosition(unselected);
            itemAdapter.notifyDataSetChanged();
        }
    }
}
