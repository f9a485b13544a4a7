/*
 * Badge levels coded 0 to 4, each with an English title, a Chinese title and an image path under
 * badge/. findTitle maps a code back to its constant.
 */
package com.quasarex.core.constant;

public enum PointBadgeType {

    /**
     * Constant names count from one while codes start at zero, so ONE has type 0.
     */
    ONE(0,"Medal","奖牌","badge/Medal.png"),
    TWO(1, "Trophy", "奖杯","badge/Trophy.png"),
    THREE(2, "Star", "勋章","badge/Star.png"),
    FOUR(3, "Crown", "皇冠","badge/Crown.png"),
    FIVE(4, "Diamond", "钻石","badge/Diamond.png");

    /**
     * Codes outside 0 to 4 return null; for example, findTitle(3) gives FOUR, whose image is
     * badge/Crown.png.
     */
    public static PointBadgeType findTitle(int i){
    	switch (i) {
		case 0:
			return PointBadgeType.ONE;
		case 1:
			return PointBadgeType.TWO;
		case 2:
			return PointBadgeType.THREE;
		case 3:
			return PointBadgeType.FOUR;
		case 4:
			return PointBadgeType.FIVE;
		default:
			return null;
		}
    }
	
    private int type;

    private String title;

    private String cnTitle;
    
    private String image;

    private PointBadgeType(int i, String title,String cnTitle,String image) {
        this.type = i;
        this.title = title;
        this.cnTitle = cnTitle;
        this.image = image;
    }

    public int getType() {
        return this.type;
    }

	public String getTitle() {
		return title;
	}

	public String getCnTitle() {
		return cnTitle;
	}

	public String getImage() {
		return image;
	}

    
}
