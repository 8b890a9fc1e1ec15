/*
 * Shows a sort bar for a fans search and reports the user's sort choice to one registered
 * OnsortClickLister. Two entries, the overall sort and the level sort, open AutoPopupCheckboxView
 * popups built by setSortAll and setSortLevels. The popups report the picked index with sortType 1
 * or 4. The commission and sales entries have no popup; each click flips a "0"/"1" tag on the
 * entry's layout, swaps its orange and gray arrow images and reports sortType 2 or 3. A popup
 * cannot open until its setter has run, and the setters need an attached activity.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;

    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;

    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;
    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;


    /**
     * Both popups stay null until setSortAll or setSortLevels runs, and onSortClick skips a null
     * popup, so tapping those entries earlier does nothing.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup;
    private AutoPopupCheckboxView dengji_MiddlePopup;

    /**
     * These lists start empty and are replaced, not copied, by the setters; the popups are built
     * from the list passed in.
     */
    LinkedList<SortModel> sortAll = new LinkedList<SortModel>();
    LinkedList<SortModel> sortLevels = new LinkedList<SortModel>();

    /**
     * Optional single listener; every report below checks it for null, so a missing listener just
     * makes sort clicks change only the icons.
     */
    private OnsortClickLister onsortClickLister;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container argument is ignored and the
        // root's layout parameters from XML are not applied.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
        // unbinder and mView are fields inherited from BaseFragment; the bound view fields are
        // valid only between here and the unbinder's unbind.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Every call builds a fresh popup and replaces the previous one. It calls getActivity(), so it
     * must run while the fragment is attached.
     */
    public void setSortAll(LinkedList<SortModel> sortAll) {
        this.sortAll = sortAll;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The popup gets the full display width and height in pixels, read from the activity's
        // default display.
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(), dm.widthPixels, dm.heightPixels, sortAll);
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Dismissal by any route, either a pick or a tap outside, turns the overall-sort
                // arrow back to the up-orange image.
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }

        });
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {

            @Override
            public void click(int which) {
                if (onsortClickLister != null) {
                    onsortClickLister.onclick(1,which);
                }
                zonghe_MiddlePopup.dismiss();
            }
        });
    }


    /**
     * Same as setSortAll but for the level popup; it reports sortType 4 and its dismiss resets
     * only yhdj_1.
     */
    public void setSortLevels(LinkedList<SortModel> sortLevels) {
        this.sortLevels = sortLevels;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(), dm.widthPixels, dm.heightPixels, sortLevels);
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Only the arrow is reset here; the red text color set on search_result_yhdj_txt
                // when the popup opened stays as it is.
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }

        });
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int which) {
                // Unlike the overall popup, this one dismisses before reporting, so the arrow is
                // already reset when the listener runs.
                dengji_MiddlePopup.dismiss();
                if (onsortClickLister != null) {
                    onsortClickLister.onclick(4,which);
                }
            }
        });
    }

    public void setOnsortClickLister(OnsortClickLister onsortClickLister) {
        this.onsortClickLister = onsortClickLister;
    }

    public interface OnsortClickLister {
        /**
         * @param sortType  1,综合，2,佣金，3,销量，4,用户等级
         * @param sortIndex 综合为sortAll的index，用户等级为sortLevels的index，佣金为1或2，销量为3或4
         */
        void onclick(int sortType,int sortIndex);
    }

    /**
     * Handles taps on the four sort entries; the cases with popups report nothing themselves and
     * leave that to the popup's click listener.
     */
    @OnClick({R.id.search_result_zh_layout, R.id.search_result_zongzhuan_layout, R.id
            .search_result_ddsl_layout, R.id.search_result_yhdj_layout})
    public void onSortClick(View view) {
        switch (view.getId()) {
            case R.id.search_result_zh_layout:
                // The popup opens only if it exists, is not already showing and isSwitch() returns
                // true; otherwise the tap changes nothing, not even the arrow.
                if (zonghe_MiddlePopup != null && !zonghe_MiddlePopup.isShowing() && zonghe_MiddlePopup.isSwitch()) {
                    search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    zonghe_MiddlePopup.show(sort_layout);
                }

                break;
            case R.id.search_result_zongzhuan_layout:

                // The tag acts as a two-state toggle. A tag of "1" switches to "0" and reports
                // (2,2). Any other tag, including none, switches to "1" and reports (2,1). So the
                // first tap on a fresh layout sends 1, the next sends 2, then 1 again.
                if ("1".equals(search_result_zongzhuan_layout.getTag())) {
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(2,2);
                    }
                } else {
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(2,1);
                    }
                }
                // Choosing commission marks it red, turns sales gray and grays both sales arrows.
                // The sales tag is not reset, so the next sales tap continues from its old state.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;
            case R.id.search_result_ddsl_layout:
                // Same toggle for sales, with indexes 4 and 3: tag "1" reports (3,4) and sets "0",
                // and any other tag reports (3,3) and sets "1".
                if ("1".equals(search_result_ddsl_layout.getTag())) {
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(3,4);
                    }
                } else {
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(3,3);
                    }
                }
                // This mirrors the commission case: commission arrows go gray and its text goes
                // gray, but its tag is kept.
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;
            case R.id.search_result_yhdj_layout:
                if (dengji_MiddlePopup != null && !dengji_MiddlePopup.isShowing() && dengji_MiddlePopup.isSwitch()) {
                    // The text turns red only when the popup actually opens, and nothing in this
                    // class sets it back.
                    search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                    yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);

                    dengji_MiddlePopup.show(sort_layout);
                }

                break;
        }
    }
}
