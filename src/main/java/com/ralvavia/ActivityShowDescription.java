/*
 * Displays one feed item that arrives in the starting intent's "android.intent.extra.rssItem"
 * bundle: its title, publication date and description go into a text view, and its link becomes
 * the label of a button. Tapping that button copies the link into the static url field and then
 * starts ActivityWebview. If the intent or the bundle is missing, a toast appears and the activity
 * finishes at once.
 */
package com.ralvavia;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class ActivityShowDescription extends Activity {
	/**
	 * Kept as a field so that the click listener can read the link after onCreate returns.
	 */
	Bundle bundle = null;
	/**
	 * Shared by every instance and null until the link button is first tapped; each tap overwrites
	 * it.
	 */
	static String url=null;
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		String content = null;
		String link = null;
		setContentView(R.layout.showdescription);

		Intent startingIntent = getIntent();
		if (startingIntent != null) {
			bundle = startingIntent.getBundleExtra("android.intent.extra.rssItem");
			Log.i("Description", "startingIntent......");
			if (bundle == null) {
				Toast.makeText(getApplicationContext(), "不好意思程序出错啦",
						Toast.LENGTH_LONG).show();
			} else {
				// Newlines inside the description become spaces, so only the blank-line separators
				// break the text. A missing title, pubdate or description shows as empty.
				content = bundle.getString("title", "") + "\n\n"
						+ bundle.getString("pubdate", "") + "\n\n"
						+ bundle.getString("description", "").replace('\n', ' ')
						+ "\n\n详细信息请访问以下网址:\n";
				
			}
		} else {
			Toast
					.makeText(getApplicationContext(), "不好意思程序出错啦",
							Toast.LENGTH_LONG).show();
		}

		// Nothing to show without the item's data
		if (bundle == null) {
			finish();
			return;
		}

		// Null when the bundle has no "link" key, because no default is given here.
		link = bundle.getString("link");
		TextView textView = (TextView) findViewById(R.id.content);
		textView.setText(content);
		Button bt = (Button)this.findViewById(R.id.button);
		bt.setText(link);
		bt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(ActivityShowDescription.this, ActivityWebview.class);
				// Read from the bundle at tap time and set before startActivity, so the new value
				// is already in place when ActivityWebview is started.
				url=bundle.getString("link");
				startActivity(intent);
				
			}
		});
		Button backbutton = (Button)this.findViewById(R.id.button2);
		backbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				
			}
		});
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}
	
	
}
