/*
 * Wraps one inflated view and looks up its text1 and text2 TextViews on the first getter call.
 * Later calls return the stored reference without searching again.
 */
package com.ralvavia;

import android.view.View;
import android.widget.TextView;

public class ViewCache {
	private View baseView;
	private TextView textView1;
	private TextView textView2;

	
	public ViewCache(View baseView) {
		
		this.baseView = baseView;
		
	}

	public TextView getTextView1() {
		if (textView1 == null) {
			textView1 = (TextView) baseView.findViewById(R.id.text1);
		}
		return textView1;
	}
	public TextView getTextView2() {
		if (textView2 == null) {
			textView2 = (TextView) baseView.findViewById(R.id.text2);
		}
		return textView2;
	}

	
}
