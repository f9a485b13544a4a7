package com.quasarex.model;

import java.io.Serializable;

/**
 * Splash advertisement: an image or a video shown for duration seconds, and where a tap leads.
 */
public class SplashAdsBean implements Serializable {

	private BodyBean body;

	public BodyBean getBody() {
		return body;
	}

	public void setBody(BodyBean body) {
		this.body = body;
	}

	public static class BodyBean implements Serializable {

		private int isVideo;
		private String videoPath;
		private String imgPath;
		private int duration;
		private ActionVoBean actionVo;

		public int getIsVideo() {
			return isVideo;
		}

		public void setIsVideo(int isVideo) {
			this.isVideo = isVideo;
		}

		public String getVideoPath() {
			return videoPath;
		}

		public void setVideoPath(String videoPath) {
			this.videoPath = videoPath;
		}

		public String getImgPath() {
			return imgPath;
		}

		public void setImgPath(String imgPath) {
			this.imgPath = imgPath;
		}

		public int getDuration() {
			return duration;
		}

		public void setDuration(int duration) {
			this.duration = duration;
		}

		public ActionVoBean getActionVo() {
			return actionVo;
		}

		public void setActionVo(ActionVoBean actionVo) {
			this.actionVo = actionVo;
		}

		public static class ActionVoBean implements Serializable {

			private int type;
			private int fkId;
			private String parameter;

			public int getType() {
				return type;
			}

			public void setType(int type) {
				this.type = type;
			}

			public int getFkId() {
				return fkId;
			}

			public void setFkId(int fkId) {
				this.fkId = fkId;
			}

			public String getParameter() {
				return parameter;
			}

			public void setParameter(String parameter) {
				this.parameter = parameter;
			}
		}
	}
}
