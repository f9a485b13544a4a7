/*
 * Bundles nine ProfileSeeMoreNewBean.Property values, one for each profile attribute category,
 * each behind a plain getter and setter. The class has no logic of its own: it validates nothing
 * and derives no category from another. Every field starts null, so a getter returns null until
 * its setter has run.
 */
package com.quasarex.ui.activity.account.model;

/**
 * Each setter stores the Property reference it receives, so later changes made through that
 * reference are visible here, and two categories may share one object if given the same reference.
 */
public class ProfilePropertyBean {
    //葡萄酒
    private ProfileSeeMoreNewBean.Property wineDataList;
    //婚姻状态
    private ProfileSeeMoreNewBean.Property marrageStatusDataList;
    //职业
    private ProfileSeeMoreNewBean.Property careerList;
    //料理
    private ProfileSeeMoreNewBean.Property cuisineDataList;
    //兴趣爱好
    private ProfileSeeMoreNewBean.Property interestsDataList;
    //行业
    private ProfileSeeMoreNewBean.Property industryDataList;
    //语言
    private ProfileSeeMoreNewBean.Property languageDataList;
    //个人特质
    private ProfileSeeMoreNewBean.Property personalityTraitsDataList;
    //到访过的国家
    private ProfileSeeMoreNewBean.Property visitedCountryList;

    public ProfileSeeMoreNewBean.Property getWineDataList() {
        return wineDataList;
    }

    public void setWineDataList(ProfileSeeMoreNewBean.Property wineDataList) {
        this.wineDataList = wineDataList;
    }

    public ProfileSeeMoreNewBean.Property getMarrageStatusDataList() {
        return marrageStatusDataList;
    }

    public void setMarrageStatusDataList(ProfileSeeMoreNewBean.Property marrageStatusDataList) {
        this.marrageStatusDataList = marrageStatusDataList;
    }

    /**
     * Named careerList rather than following the DataList suffix used by most fields; accessor
     * names match field names one to one, so renaming a field means renaming its accessor pair
     * too.
     */
    public ProfileSeeMoreNewBean.Property getCareerList() {
        return careerList;
    }

    public void setCareerList(ProfileSeeMoreNewBean.Property careerList) {
        this.careerList = careerList;
    }

    public ProfileSeeMoreNewBean.Property getCuisineDataList() {
        return cuisineDataList;
    }

    public void setCuisineDataList(ProfileSeeMoreNewBean.Property cuisineDataList) {
        this.cuisineDataList = cuisineDataList;
    }

    public ProfileSeeMoreNewBean.Property getInterestsDataList() {
        return interestsDataList;
    }

    public void setInterestsDataList(ProfileSeeMoreNewBean.Property interestsDataList) {
        this.interestsDataList = interestsDataList;
    }

    public ProfileSeeMoreNewBean.Property getIndustryDataList() {
        return industryDataList;
    }

    public void setIndustryDataList(ProfileSeeMoreNewBean.Property industryDataList) {
        this.industryDataList = industryDataList;
    }

    public ProfileSeeMoreNewBean.Property getLanguageDataList() {
        return languageDataList;
    }

    public void setLanguageDataList(ProfileSeeMoreNewBean.Property languageDataList) {
        this.languageDataList = languageDataList;
    }

    public ProfileSeeMoreNewBean.Property getPersonalityTraitsDataList() {
        return personalityTraitsDataList;
    }

    public void setPersonalityTraitsDataList(ProfileSeeMoreNewBean.Property personalityTraitsDataList) {
        this.personalityTraitsDataList = personalityTraitsDataList;
    }

    /**
     * Last of the nine categories; adding another means only a new field and accessor pair here,
     * since no other code in this class lists the categories.
     */
    public ProfileSeeMoreNewBean.Property getVisitedCountryList() {
        return visitedCountryList;
    }

    public void setVisitedCountryList(ProfileSeeMoreNewBean.Property visitedCountryList) {
        this.visitedCountryList = visitedCountryList;
    }
}
