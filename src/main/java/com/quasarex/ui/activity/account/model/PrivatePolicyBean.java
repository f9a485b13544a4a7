package com.quasarex.ui.activity.account.model;

import java.io.Serializable;

/**
 * Where the privacy policy and the community guidelines links lead.
 */
public class PrivatePolicyBean implements Serializable {

	private BodyBean body;

	public BodyBean getBody() {
		return body;
	}

	public void setBody(BodyBean body) {
		this.body = body;
	}

	public static class BodyBean implements Serializable {

		private PolicyVoBean policyVo;
		private GuideLineVoBean guideLineVo;

		public PolicyVoBean getPolicyVo() {
			return policyVo;
		}

		public void setPolicyVo(PolicyVoBean policyVo) {
			this.policyVo = policyVo;
		}

		public GuideLineVoBean getGuideLineVo() {
			return guideLineVo;
		}

		public void setGuideLineVo(GuideLineVoBean guideLineVo) {
			this.guideLineVo = guideLineVo;
		}

		public static class PolicyVoBean implements Serializable {

			private ClickParameterBean clickParameter;

			public ClickParameterBean getClickParameter() {
				return clickParameter;
			}

			public void setClickParameter(ClickParameterBean clickParameter) {
				this.clickParameter = clickParameter;
			}

			public static class ClickParameterBean implements Serializable {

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

		public static class GuideLineVoBean implements Serializable {

			private ClickParameterBeanX clickParameter;

			public ClickParameterBeanX getClickParameter() {
				return clickParameter;
			}

			public void setClickParameter(ClickParameterBeanX clickParameter) {
				this.clickParameter = clickParameter;
			}

			public static class ClickParameterBeanX implements Serializable {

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
}
