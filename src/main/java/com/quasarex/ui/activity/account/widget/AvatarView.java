/*
 * A compound view that inflates a circular avatar, a privilege icon and a level-border image,
 * sizes them from XML attributes, and fills them from a UserBeanBuilder. setUserBean loads images
 * with Glide, chooses which icons are visible, records whether the user is an official account,
 * and installs a click handler. That handler opens either an official-account page or a profile
 * page. For some avatars the click first asks the server whether the shown user is the current
 * user, another user or an official account, and then navigates on the answer. mIsShowBorder, read
 * once in init, controls both the level image visibility and setLevelBorder.
 */
package com.quasarex.ui.activity.account.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.account.OfficialAccountActivity;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.widget.CircleImageView;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class AvatarView extends LinearLayout {
    private Context mContext;
    private CircleImageView widget_avatar_iv;
    private ImageView widget_avatar_power_user_iv;

    /**
     * Fallbacks for getDimensionPixelSize, so they are raw pixels, not dp.
     */
    private int DEFAULT_AVATAR_WIDTH = 50;
    private int DEFAULT_POWER_USER_WIDTH = 20;

    /**
     * Side of the avatar container in pixels; it is also the width and height requested in the
     * image URL.
     */
    private int mAvatarWidth = -1;

    private int mPowerUserWidth = -1;
    private View widget_avatar_bg_rl;
    private boolean mIsShowBorder;//是否显示边框
    private ImageView widget_avatar_level_iv;
    private boolean mIsOfficialAccount = false;//是否是官方账户

    /**
     * Shared load options: the default person image shows while loading, and dontAnimate swaps
     * images without a fade.
     */
    private RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.mipmap.default_person)
            .dontAnimate();

    public AvatarView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, then attached through addView at the end of init.
        LinearLayout avatar_layout = (LinearLayout) layoutInflater.inflate(R.layout.widget_avatar, null);

        widget_avatar_bg_rl = avatar_layout.findViewById(R.id.widget_avatar_bg_rl);
        widget_avatar_iv = avatar_layout.findViewById(R.id.widget_avatar_iv);
        widget_avatar_power_user_iv = avatar_layout.findViewById(R.id.widget_avatar_power_user_iv);
        widget_avatar_level_iv = avatar_layout.findViewById(R.id.widget_avatar_level_iv);

        // 按 R.styleable.AvatarView 中的下标读取：头像宽度、特权图标宽度、是否显示边框
        TypedArray avatarTitleAttr = context.obtainStyledAttributes(attrs,
                R.styleable.AvatarView, defStyle, 0);
        // When an attribute is absent, the fallback is 50 px for the avatar and 20 px for the
        // icon; dimension values given in XML are converted to pixels.
        mAvatarWidth = avatarTitleAttr.getDimensionPixelSize(0, DEFAULT_AVATAR_WIDTH);

        mPowerUserWidth = avatarTitleAttr.getDimensionPixelSize(1, DEFAULT_POWER_USER_WIDTH);
        mIsShowBorder = avatarTitleAttr.getBoolean(2, false);

        // INVISIBLE rather than GONE, so the border image keeps its space in the layout.
        if (!mIsShowBorder){
            widget_avatar_level_iv.setVisibility(INVISIBLE);
        }

        // Applies the sizes just read to the container and the icon before the inflated layout is
        // added.
        setAvatarWidth(widget_avatar_bg_rl);
        setPowerUserIconWidth(widget_avatar_power_user_iv);
        addView(avatar_layout);
    }

    public AvatarView() {
        super(null);
    }

    /**
     * Makes the given view a square with side mAvatarWidth; the view must already have layout
     * params, which inflated children do.
     */
    public void setAvatarWidth(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = lp.height = mAvatarWidth;
        v.setLayoutParams(lp);
    }

    /**
     * 设置头像真实宽度
     * @param width
     */
    public void setAvatarRealWidth(int width) {
        // Unlike setAvatarWidth, this does not update mAvatarWidth, so setUserBean still requests
        // images sized from the XML value.
        ViewGroup.LayoutParams lp = widget_avatar_bg_rl.getLayoutParams();
        lp.width = width;
        lp.height = width;
        widget_avatar_bg_rl.setLayoutParams(lp);
    }
    /**
     * 设置特权用户图标真实宽度
     * @param width
     */
    public void setPowerWidth(int width) {
        // mPowerUserWidth is left unchanged; only the icon's layout params change.
        ViewGroup.LayoutParams lp = widget_avatar_power_user_iv.getLayoutParams();
        lp.width = width;
        lp.height = width;
        widget_avatar_power_user_iv.setLayoutParams(lp);
    }

    public void setPowerUserIconWidth(ImageView v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = lp.height = mPowerUserWidth;
        v.setLayoutParams(lp);
    }

    public void setUserBean(UserBeanBuilder userBean) {

        // The URL is built for a mAvatarWidth by mAvatarWidth image, for example 50 by 50 when the
        // attribute is absent.
        Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(userBean.getHeadImg(), mAvatarWidth, mAvatarWidth)).apply(requestOptions).into(widget_avatar_iv);
        //优先使用根据用户状态获取的权力用户图标
        if (TextUtils.isEmpty(userBean.getUserStatusIcon())) {
            // A null powerStatus counts as not privileged; only the value 1 shows the icon, which
            // then keeps its layout image.
            if (userBean.getPowerStatus() != null && userBean.getPowerStatus() == 1) {
                widget_avatar_power_user_iv.setVisibility(VISIBLE);
            } else {
                widget_avatar_power_user_iv.setVisibility(GONE);
            }
        } else {
            widget_avatar_power_user_iv.setVisibility(VISIBLE);
            RequestOptions options = new RequestOptions().dontAnimate();
            Glide.with(mContext).load(ImageUtil.parseUrl(userBean.getUserStatusIcon())).apply(options).into(widget_avatar_power_user_iv);
        }

        // A followType below 1 is an ordinary user; 1 or more takes the official-account branch.
        if (userBean.getFollowType() < 1) {
            mIsOfficialAccount = false;
            if (!mIsShowBorder) { //不显示头像边框时隐藏但保留占位
                widget_avatar_level_iv.setVisibility(INVISIBLE);
            } else {
                widget_avatar_level_iv.setVisibility(VISIBLE);
            }
        } else {//官方账户
            // Official accounts hide the level image even when borders are enabled.
            widget_avatar_level_iv.setVisibility(INVISIBLE);
            // Set to true here and back to false for a normal user.
            mIsOfficialAccount = true;
        }

        if (userBean.isDark()){
            // Sets dark for a dark user and clears it for any other user.
            widget_avatar_iv.setIsDark(true);
        } else {
            widget_avatar_iv.setIsDark(false);
        }
        // Runs for official accounts too, so the hidden level image still gets a frame.
        setLevelBorder(userBean.getUserLevel());

        // Clicks are enabled only for a non-empty id other than "-100" with noClick 0. Otherwise
        // the listener is removed and clicking is disabled, which also drops a listener left by an
        // earlier user when the view is reused.
        if (!"-100".equals(userBean.getUserId()) && !TextUtils.isEmpty(userBean.getUserId()) && userBean.getNoClick() == 0) {
            widget_avatar_bg_rl.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The flag is read at click time, so it reflects the latest setUserBean call
                    // on this view, while userBean is the one captured by this listener.
                    if (mIsOfficialAccount) {
                        mContext.startActivity(new Intent(mContext, OfficialAccountActivity.class)
                                .putExtra("officialAccountId", userBean.getUserId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        // An id of "-1" or isMeAvatar 1 opens the own profile, signalled by
                        // passing -1.
                        if ("-1".equals(userBean.getUserId()) || userBean.isMeAvatar() == 1) {
                            AccountUtil.jumptopMeFullProfile(mContext, -1);
                        } else {
                            // With no logged-in user id, or with isMeAvatar 0, this opens the
                            // shown user's profile by numeric id; a non-numeric id makes parseInt
                            // throw.
                            if (StringUtil.isEmpty(Constant.getUserEntity().getUserId()) || userBean.isMeAvatar() == 0){
                                AccountUtil.jumptopMeFullProfile(mContext, Integer.parseInt(userBean.getUserId()));
                            } else {
                                // Remaining case: a logged-in user and an isMeAvatar other than 0
                                // or 1, so the server decides which page opens.
                                BonRPsAdapter aParams = new BonRPsAdapter();
                                aParams.addBodyParameter("dinerId", userBean.getUserId());
                                aParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                                HttpUtil.postData(mContext, "/user/is_same.json", aParams, new HttpUtil.HttpCallbackAdapter() {
                                    @Override
                                    public boolean onFailure(Throwable error, String content) {
                                        // A failed request falls back to the shown user's profile.
                                        AccountUtil.jumptopMeFullProfile(mContext, Integer.parseInt(userBean.getUserId()));
                                        return super.onFailure(error, content);
                                    }

                                    @Override
                                    public boolean resultCodeReturn(String result) {
                                        // A result-code reply also falls back to the shown user's
                                        // profile.
                                        AccountUtil.jumptopMeFullProfile(mContext, Integer.parseInt(userBean.getUserId()));
                                        return super.resultCodeReturn(result);
                                    }
                                    
                                    @Override
                                    public void parseJsonData(String json) throws JSONException {
                                        JSONObject jsonObject = new JSONObject(json);
                                        // resultObject 1 opens the own profile, 0 opens the shown
                                        // user's profile, and 2 opens the official-account page. A
                                        // missing key reads as 0 through optInt, and any other
                                        // value opens nothing.
                                        if (jsonObject.optInt("resultObject") == 1) {
                                            AccountUtil.jumptopMeFullProfile(mContext, -1);
                                        } else if (jsonObject.optInt("resultObject") == 0) {
                                            AccountUtil.jumptopMeFullProfile(mContext, Integer.parseInt(userBean.getUserId()));
                                        }else if (jsonObject.optInt("resultObject") == 2){ //官方账户
                                            mContext.startActivity(new Intent(mContext, OfficialAccountActivity.class)
                                                    .putExtra("officialAccountId", userBean.getUserId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                        }
                                        super.parseJsonData(json);
                                    }
                                }, true);
                            }
                        }
                    }
                }
            });
        } else {
            widget_avatar_bg_rl.setOnClickListener(null);
            widget_avatar_bg_rl.setClickable(false);
        }
    }

    /**
     * 根据等级设置边框颜色
     *
     * @param level
     */
    private void setLevelBorder(int level) {
        // With borders off, the level image keeps whatever image it already had.
        if (!mIsShowBorder){
            return;
        }
        switch (level){
            case 1:
                widget_avatar_level_iv.setImageResource(R.mipmap.icon_rank_green_bg);
                break;
            case 2:
                widget_avatar_level_iv.setImageResource(R.mipmap.icon_rank_blue_bg);
                break;
            case 3:
                widget_avatar_level_iv.setImageResource(R.mipmap.icon_rank_orange_bg);
                break;
            case 4:
                widget_avatar_level_iv.setImageResource(R.mipmap.icon_rank_red_bg);
                break;
            case 5:
                widget_avatar_level_iv.setImageResource(R.mipmap.icon_rank_purple_bg);
                break;
            case 6:
                widget_avatar_level_iv.setImageResource(R.mipmap.icon_rank_golden_bg);
                break;
            // Levels outside 1 to 6, including 0 and negatives, get the same green frame as level
            // 1.
            default:
                widget_avatar_level_iv.setImageResource(R.mipmap.icon_rank_green_bg);
                break;
        }
    }
}
