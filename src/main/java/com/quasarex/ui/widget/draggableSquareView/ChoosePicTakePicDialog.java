/*
 * An AlertDialog offering two picture options, pick image and take picture, that passes whichever
 * view is tapped to a single caller-supplied listener and then closes itself.
 */
package com.quasarex.ui.widget.draggableSquareView;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.quasarex.R;

public class ChoosePicTakePicDialog extends AlertDialog {

	private Button button1;
	private Button button2;
	private View.OnClickListener innerListener;
	private View.OnClickListener btnListener;
	
	/**
	 * Must be called before either option can be tapped, because the inner listener forwards to
	 * btnListener without checking it.
	 */
	public void setClickListener(View.OnClickListener listener){
		this.btnListener = listener;
	}
	
	public ChoosePicTakePicDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public ChoosePicTakePicDialog(Context context, int theme) {
		super(context, theme);
	}

	protected ChoosePicTakePicDialog(Context context) {
		super(context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_choose_take_picture_dialog);
		
		// The wrapper forwards the tapped view first, so the caller can tell the options apart by
		// id, and dismisses afterwards, so each tap closes the dialog.
		innerListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnListener.onClick(v);
				dismiss();
			}
		};
		
		findViewById(R.id.pick_image).setOnClickListener(innerListener);
		findViewById(R.id.take_picture).setOnClickListener(innerListener);
	}
}
