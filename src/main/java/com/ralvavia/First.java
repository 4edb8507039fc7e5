/*
 * Splash screen that shows the hello layout and then opens the feed list. A message posted in
 * onCreate reaches the handler 2000 ms later, which switches to sensor-driven orientation and
 * starts RSSReaderActivity.
 */
package com.ralvavia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

public class First extends Activity {
	
	private MyHandler mHandler;
	static boolean flag = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.hello);
		
		// Created on the main thread, so handleMessage runs there and may touch the activity.
		mHandler = new MyHandler();
		Message message = new Message();
		message.what = MyHandler.MESSAGE_TIMER;
		mHandler.sendMessageDelayed(message, 2000);
	}
	
	public void first(){
		Intent intent = new Intent(this,RSSReaderActivity.class);
		startActivity(intent);
	}
	
	// 消息处理
	private class MyHandler extends Handler {
		// message标识
		private static final int MESSAGE_TIMER = 0;

		// 处理消息
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGE_TIMER:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				first();
				break;

			}

		}
	}
	/**
	 * Back ends the whole process with System.exit(0) instead of finishing the activity. Every
	 * other key goes to the default handling, and its result is returned.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			System.exit(0);
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
}
