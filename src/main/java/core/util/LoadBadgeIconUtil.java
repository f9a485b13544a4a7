/*
 * Fills a profile badge section from a UserProfileBadge: the current level (1 to 6) picks a colour
 * name, which sets the backgrounds and icons of the level and rank views, and each badge fills one
 * slot with an icon, count, opacity, visibility and click handler. loadProfileBadge is the entry
 * point; it calls calcuColor, then setColorBackground once, then setBadgeImage for each badge. The
 * badge list is reversed in place and walked while the slot index counts down from badgeCount.
 * Every click goes through BadgeOnclick or the rank listener, which log an event and open the
 * "point-profile" web page, adding the other user's id when one is given.
 */
package core.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.UserPointBadges;
import com.quasarex.core.bean.vo.UserProfileBadge;
import com.quasarex.ui.web.ActionPoster;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadBadgeIconUtil {
    /**
     * These colour names are what calcuColor returns and what the string switches below match.
     */
    public static final String red = "red";
    public static final String gold = "gold";
    public static final String novice = "novice";

    public static final String orange = "orange";

    public static final String blue = "blue";

    public static final String Green = "green";

    /**
     * Highest slot index, so the view lists need at least five entries, and a badge list longer
     * than five would drive the slot index below zero.
     */
    private static final int badgeCount = 4;

    /**
     * 处理页面view数据
     */
    public static void loadProfileBadge(final Context context, UserProfileBadge userProfileBadge, List<View> listLayout, List<ImageView> listImage, List<TextView> listAmount, View levelLayout, TextView levelNameTv, View levelNameBg, boolean isInMyProfile, String mOtherProfileId, View rankBg, View levelNameLayout, ImageView iconLevvel, TextView amount){
        // With no data the method returns before anything is shown or wired.
        if(userProfileBadge == null || userProfileBadge.getBadges() == null){
            return;
        }
        // One listener serves both level-name views; its "isLeveName" state makes onClick post
        // CLICK_CURRENT_LEVEL.
        BadgeOnclick badgeOnclick = new BadgeOnclick(context,mOtherProfileId,"isLeveName");
        levelLayout.setVisibility(View.VISIBLE);
        levelNameBg.setOnClickListener(badgeOnclick);
        levelNameLayout.setOnClickListener(badgeOnclick);
        // Opens the point page on tab "1" with request code 999; otherUserId is added only when
        // the profile is not the user's own.
        rankBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                JSONObject object =new JSONObject();
                try {
                    object.put("switchTab","1");
                    if (!isInMyProfile){
                        object.put("otherUserId",mOtherProfileId);
                    }
                    ToWebPageUtil.redirectRequireLogin("point-profile",object.toString(),true,context,999);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        levelNameTv.setText(userProfileBadge.getCurrentLevelName());

        //重新排序
        Collections.reverse(userProfileBadge.getBadges());

        //计算等级颜色
        String colorType = calcuColor(userProfileBadge.getCurrentLevel());

        levelNameLayout.setAlpha(0.9f);
        levelNameBg.setAlpha(0.9f);

        //给背景色、字体颜色
        setColorBackground(context,userProfileBadge.getBadges(),colorType,listAmount.get(badgeCount),levelNameBg,rankBg,iconLevvel,amount);

        // With five badges [A,B,C,D,E], the reversal gives [E,D,C,B,A], E goes to slot 4 and A to
        // slot 0, so slot i shows the server's badge i.
        int pos = badgeCount;
        for (UserPointBadges items: userProfileBadge.getBadges()){
            //设置图标
            if (items.getAmount() <= 0 ){
                listLayout.get(pos).setAlpha(0.7f);
                setBadgeImage(context,true,colorType,items.getBadgeType(),listImage.get(pos));
            }else {
                setBadgeImage(context,false,colorType,items.getBadgeType(),listImage.get(pos));
            }
            //设置数量
            if (items.getAmount() > 0){
                listAmount.get(pos).setText(String.valueOf(items.getAmount()));
                listAmount.get(pos).setVisibility(View.VISIBLE);
            }

            //是否显示
            if (isInMyProfile){
                listLayout.get(pos).setVisibility(View.VISIBLE);
            }else {
                if (items.getAmount() > 0)
                    listLayout.get(pos).setVisibility(View.VISIBLE);
            }

            //添加点击事件
            BadgeOnclick badgeOnclicks = new BadgeOnclick(context,mOtherProfileId,"isBadgeList");
            listLayout.get(pos).setOnClickListener(badgeOnclicks);
            pos--;
        }
    }


    /***
     * 给控件设置背景颜色
     * @param context
     * @param bs
     * @param color
     * @param amount
     *
     */
    private static void setColorBackground(Context context, List<UserPointBadges> bs, String color  , TextView amount, View levelNameBg, View RankBg, ImageView iconLevel, TextView amountTv){
        // The total across all badges decides below whether the level icon falls back to the
        // empty-badge image.
        int num = 0;
        for (UserPointBadges item : bs){
            num += item.getAmount();
        }
        // For example, level 3 gives "orange", which selects the orange backgrounds, rank image,
        // level icon and text colour.
        switch(color){
            case "green":
                amount.setBackgroundResource(R.drawable.bg_badge_green_corners);
                levelNameBg.setBackgroundResource(R.drawable.bg_badge_green_corners);
                RankBg.setBackgroundResource(R.drawable.icon_rank_green_bg);
                iconLevel.setImageResource(R.drawable.icon_badge_green_two);
                amountTv.setTextColor(context.getResources().getColor(R.color.badge_color_green));
                break;
            case "blue":
                levelNameBg.setBackgroundResource(R.drawable.bg_badge_blue_corners);
                amount.setBackgroundResource(R.drawable.bg_badge_blue_corners);
                RankBg.setBackgroundResource(R.drawable.icon_rank_blue_bg);
                iconLevel.setImageResource(R.drawable.icon_badge_blue_two);
                amountTv.setTextColor(context.getResources().getColor(R.color.badge_color_blue));
                break;
            case "red":
                amount.setBackgroundResource(R.drawable.bg_badge_red_corners);
                levelNameBg.setBackgroundResource(R.drawable.bg_badge_red_corners);
                RankBg.setBackgroundResource(R.drawable.icon_rank_red_bg);
                iconLevel.setImageResource(R.drawable.icon_badge_red_two);
                amountTv.setTextColor(context.getResources().getColor(R.color.badge_color_red));
                break;
            case "novice":
                amount.setBackgroundResource(R.drawable.bg_badge_novice_corners);
                levelNameBg.setBackgroundResource(R.drawable.bg_badge_novice_corners);
                RankBg.setBackgroundResource(R.drawable.icon_rank_purple_bg);
                iconLevel.setImageResource(R.drawable.icon_badge_novice_two);
                amountTv.setTextColor(context.getResources().getColor(R.color.badge_color_novice));
                break;
            case "orange":
                levelNameBg.setBackgroundResource(R.drawable.bg_badge_orange_corners);
                amount.setBackgroundResource(R.drawable.bg_badge_orange_corners);
                RankBg.setBackgroundResource(R.drawable.icon_rank_orange_bg);
                iconLevel.setImageResource(R.drawable.icon_badge_orange_two);
                amountTv.setTextColor(context.getResources().getColor(R.color.badge_color_orange));
                break;
            case "gold":
                levelNameBg.setBackgroundResource(R.drawable.bg_badge_gold_corners);
                amount.setBackgroundResource(R.drawable.bg_badge_gold_corners);
                RankBg.setBackgroundResource(R.drawable.icon_rank_golden_bg);
                iconLevel.setImageResource(R.drawable.icon_badge_gold_two);
                amountTv.setTextColor(context.getResources().getColor(R.color.badge_color_gold));
                break;
        }
        // Runs after the colour switch, so with no badges earned it overrides the level icon and
        // text colour chosen there.
        if (num == 0){
            iconLevel.setImageResource(R.drawable.icon_badge_null);
            amountTv.setTextColor(context.getResources().getColor(R.color.badge_color_null));
        }
    }

    /***
     * 给勋章上的set Image
     * @param context
     * @param isWhite
     * @param color
     * @param name
     * @param imageView
     */
    private static void setBadgeImage(Context context,boolean isWhite,String color ,int name,ImageView imageView){
        // name is the badge type; only 0 to 4 set an image, and other values leave the ImageView
        // as it was.
        switch(color){
            case "green":
                switch (name){
                    case 0:
                        imageView.setImageResource(R.drawable.icon_badge_green_one);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.icon_badge_green_two);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.icon_badge_green_three);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.icon_badge_green_four);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.icon_badge_green_five);
                        break;
                    default:
                }
                break;
            case "blue":
                switch (name){
                    case 0:
                        imageView.setImageResource(R.drawable.icon_badge_blue_one);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.icon_badge_blue_two);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.icon_badge_blue_three);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.icon_badge_blue_four);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.icon_badge_blue_five);
                        break;
                }
                break;
            case "orange":
                switch (name){
                    case 0:
                        imageView.setImageResource(R.drawable.icon_badge_orange_one);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.icon_badge_orange_two);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.icon_badge_orange_three);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.icon_badge_orange_four);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.icon_badge_orange_five);
                        break;
                }
                break;
            case "red":
                switch (name){
                    case 0:
                        imageView.setImageResource(R.drawable.icon_badge_red_one);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.icon_badge_red_two);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.icon_badge_red_three);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.icon_badge_red_four);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.icon_badge_red_five);
                        break;
                }
                break;
            case "novice":
                switch (name){
                    case 0:
                        imageView.setImageResource(R.drawable.icon_badge_novice_one);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.icon_badge_novice_two);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.icon_badge_novice_three);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.icon_badge_novice_four);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.icon_badge_novice_five);
                        break;
                }
                break;
            case "gold":
                switch (name){
                    case 0:
                        imageView.setImageResource(R.drawable.icon_badge_gold_one);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.icon_badge_gold_two);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.icon_badge_gold_three);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.icon_badge_gold_four);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.icon_badge_gold_five);
                        break;
                }
                break;
        }
        // For an unearned badge the white icon replaces the coloured one set above, so only the
        // badge type matters then.
        if (isWhite){
            switch (name){
                case 0:
                    imageView.setImageResource(R.drawable.icon_badge_one_white);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.icon_badge_two_white);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.icon_badge_three_white);
                    break;
                case 3:
                    imageView.setImageResource(R.drawable.icon_badge_four_white);
                    break;
                case 4:
                    imageView.setImageResource(R.drawable.icon_badge_five_white);
                    break;
            }
        }
    }
    /**
     * Maps levels 1 to 6 to green, blue, orange, red, novice and gold; any other level, such as 0
     * or 7, gives "".
     */
    public static String calcuColor(int level){
        if (level == 1){
            return Green;
        }else if (level == 2){
            return blue;
        }else if (level == 3){
            return orange;
        }else if (level == 4){
            return red;
        }else if (level == 5){
            return novice;
        }else if (level == 6){
            return gold;
        }else {
            return "";
        }
    }
    /**
     * Click handler for badge slots and level-name views; the state string only chooses which
     * event is posted.
     */
    public static class BadgeOnclick implements View.OnClickListener{
        private final String mOtherProfileId;
        private final String mState;
        private final Context mContext;

        public BadgeOnclick(Context context,String otherProfileId,String state){
            this.mContext = context;
            this.mOtherProfileId = otherProfileId;
            this.mState = state;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Any state other than "isBadgeList", including "isLeveName", posts
            // CLICK_CURRENT_LEVEL; both events carry "MY_PROFILE".
            if ("isBadgeList".equals(mState)) {
                ActionPoster.getInstance().postEvent("CLICK_BADGE_LIST", "MY_PROFILE");
            }else {
                ActionPoster.getInstance().postEvent("CLICK_CURRENT_LEVEL", "MY_PROFILE");
            }
            // With another user's id, the page opens on that user's profile; without one it opens
            // the user's own profile with request code 999.
            if (!StringUtil.isEmpty(mOtherProfileId)) {
                ToWebPageUtil.redirectRequireLogin("point-profile","{\"otherUserId\":"+ mOtherProfileId +"}", true,mContext);
            }else {
                ToWebPageUtil.redirectRequireLogin("point-profile", true,mContext,999);
            }
        }
    }
}
