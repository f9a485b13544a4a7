// Stand-in for NewbieGuide (com.app.hubert.guide): OnLayoutInflatedListener, handed each guide page's
// inflated layout and the Controller that can close the guide.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
