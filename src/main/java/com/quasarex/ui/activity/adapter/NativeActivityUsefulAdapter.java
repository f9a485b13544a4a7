/*
 * Lists the names of users who praised something as comma-separated text items, with no comma
 * after the last one. A tap on a name opens a profile. A diner id of -1 goes straight to the
 * viewer's own profile. Otherwise the server is asked whether the diner is the current user, and
 * the answer chooses between the viewer's own profile and that diner's profile; a failed request
 * falls back to the other user's profile.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.ui.widget.autowraplistview.CustomAdapter;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.HttpUtil;
import core.util.ToWebPageUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeActivityUsefulAdapter extends CustomAdapter {

	private List<PraiseInMongo> list;
	private LayoutInflater inflater;
	private Context context;
	
	public class ViewHolder{
		public TextView tv;
	}
	
	public NativeActivityUsefulAdapter (Context context, List<PraiseInMongo> list) {
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the list element.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.view_native_activity_useful, null);
			holder.tv = (TextView) convertView.findViewById(R.id.filter_item);
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each item gets its user name plus ", " except the last, so the items read as one
		// comma-separated line.
		String tvStr = list.get(position).getUserName();
		if (position == list.size() - 1) { //collection size == 1, position == 0, it is true
			holder.tv.setText(tvStr);
		}
		else {
			holder.tv.setText(tvStr + ", ");
		}
		
		holder.tv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The list may have shrunk since this row was bound, so a stale position is
				// ignored rather than read.
				if (position >= list.size())
					return;
				if (list.get(position).getDinerId() == -1) {
					ToWebPageUtil.redirectRequireLogin("my-profile", true, context);
					return;
				}
				
				BonRPsAdapter util = new BonRPsAdapter();
                // The server compares the tapped diner's id with the signed-in user's id.
                util.addBodyParameter("dinerId", String.valueOf(list.get(position).getDinerId()));
                util.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                HttpUtil.postData(context, "/user/is_same.json", util, new HttpUtil.HttpCallbackAdapter(){

                    @Override
                    public boolean onFailure(Throwable e, String msg) {
                        // When the comparison request fails, the tapped user's profile is opened,
                        // with the user id passed as a small JSON object.
                        ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + list.get(position).getDinerId() + "}", false, context);
                        return super.onFailure(e, msg);
                    }

                    @Override
                    public void parseJsonData(String result) throws JSONException {
                        JSONObject json = new JSONObject(result);
                        // A resultObject of 1 means both ids belong to the same user, so the
                        // viewer's own profile opens instead of the other-profile page.
                        if(json.optInt("resultObject") == 1){
							ToWebPageUtil.redirectRequireLogin("my-profile", true, context);
                        }
                        else {
                            ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + list.get(position).getDinerId() + "}", false, context);
                        }
                        super.parseJsonData(result);
                    }
                }, false);
			}
		});
		
		return convertView;
	}

}
