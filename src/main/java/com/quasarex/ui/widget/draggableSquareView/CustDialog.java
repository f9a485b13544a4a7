/*
 * An AlertDialog with three options, pick image, take picture and delete, all routed through one
 * wrapper that hands the tapped view to the listener given by setClickListener and then closes the
 * dialog.
 */
package com.quasarex.ui.widget.draggableSquareView;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.quasarex.R;

public class CustDialog extends AlertDialog {

    private Button button1;
    private Button button2;
    private View.OnClickListener innerListener;
    private View.OnClickListener btnListener;

    
    /**
     * Set this before the dialog is shown, since the wrapper calls btnListener directly when any
     * of the three views is tapped.
     */
    public void setClickListener(View.OnClickListener listener){
	this.btnListener = listener;
    }
    
    public CustDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
	super(context, cancelable, cancelListener);
    }

    public CustDialog(Context context, int theme) {
	super(context, theme);
    }

    protected CustDialog(Context context) {
	super(context);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.cust_dialog);

	// Forwarding before dismiss lets the caller read the tapped view's id, for example
	// R.id.delete, while the dialog is still showing; one wrapper serves all three views.
	innerListener = new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		btnListener.onClick(v);
		dismiss();
	    }
	};
	
	findViewById(R.id.pick_image).setOnClickListener(innerListener);
	findViewById(R.id.take_picture).setOnClickListener(innerListener);
	findViewById(R.id.delete).setOnClickListener(innerListener);
    }
}
