/*
 * Builds the dialog on McUIManager.actContext, so an activity must already be bound; the given
 * view becomes its whole content.
 */
package com.prilelix.ui;

import android.app.Dialog;
import android.view.View;

import com.prilelix.McUIManager;

/**
 * A dialog on McUIManager's activity that shows the view it is given.
 */
public class DialogLibaoView extends Dialog {
	public DialogLibaoView(View view) {
		super(McUIManager.actContext);
		setContentView(view);
	}
}
