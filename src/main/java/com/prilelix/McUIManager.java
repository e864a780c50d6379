/*
 * Keeps the activity in a static field and uses it for UI work: running callbacks on the UI
 * thread, long toasts, a single dialog view and floating views over the activity's content. init
 * must come first, because each other method uses actContext.
 */
package com.prilelix;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.prilelix.dkfjtf.RunUICallback;
import com.prilelix.ui.DialogLibaoView;

public class McUIManager {
	public static Context actContext;
	public static McUIManager instance;
	
	public static McUIManager getInstance(){
		if(instance == null){
			instance = new McUIManager();
		}
		return instance;
	}
	public void init(Activity context){
		actContext = context;
	}
	/**
	 * actContext is cast to Activity so the callback runs through runOnUiThread.
	 */
	public void runUiThead(final RunUICallback rucb){
		((Activity)actContext).runOnUiThread(new Runnable(){
            @Override
            public void run(){
                rucb.uiCallBack();
            }
        });
	}
	
	public void toastShow(String content){
		Toast.makeText(actContext, content, Toast.LENGTH_LONG).show();
	}
	DialogLibaoView dlv;
	public boolean dialogLibaoShow;
	public void showDialogView(View view){
		// While dialogLibaoShow is true, no new dialog is made.
		if(dialogLibaoShow){
			return;
		}
		dlv=new DialogLibaoView(view);
		dlv.show();
	}
	/**
	 * Dismisses the dialog made by the latest showDialogView call.
	 */
	public void Closedialogview(){
		dlv.dismiss();
	}
	/**
	 * 悬浮窗控件
	 * @param view
	 */
	public void addViewButton(View view){
		// The view keeps its own size and is added on top of the existing content.
		FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		((Activity)actContext).addContentView(view, vlp);
	}
}
