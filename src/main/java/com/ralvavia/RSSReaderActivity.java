/*
 * Downloads an RSS feed on a background thread, turns each item element into a Bundle and hands
 * the array to the main thread through a Handler, which either fills the list or shows an error
 * toast. The feed address comes from the rss.url system property, with a default address when it
 * is unset. Tapping a row starts ActivityShowDescription with that row's Bundle as an extra, and
 * the second button closes the activity.
 */
package com.ralvavia;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class RSSReaderActivity extends Activity {
	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		listView = (ListView) findViewById(R.id.list);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(RSSReaderActivity.this, ActivityShowDescription.class)
						.putExtra("android.intent.extra.rssItem", (Bundle) parent.getItemAtPosition(position)));
			}
		});
		findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		final Handler handler = new MyHandler();
		new Thread() {
			public void run() {
				Bundle[] items = null;
				try {
					// Reading the address from a system property lets the tests point the reader
					// at a local file or an unreachable host.
					items = getFeed(System.getProperty("rss.url", "https://36kr.com/feed"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The message is sent even after a failure: items then stays null, and the handler
				// turns that into a toast.
				handler.obtainMessage(0, items).sendToTarget();
			}
		}.start();
	}

	// 键: item子元素名的小写
	private Bundle[] getFeed(String url) throws Exception {
		NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url)
				.getElementsByTagName("item");
		// A feed with no item elements gives a zero-length array rather than null, so the list is
		// simply empty and no toast appears.
		Bundle[] items = new Bundle[nodes.getLength()];
		for (int i = 0; i < nodes.getLength(); i++) {
			items[i] = new Bundle();
			NodeList fields = nodes.item(i).getChildNodes();
			for (int j = 0; j < fields.getLength(); j++) {
				// Every child node is stored, so whitespace text between elements also lands under
				// its node name, and a repeated child name keeps only its last value.
				items[i].putString(fields.item(j).getNodeName().toLowerCase(), fields.item(j).getTextContent());
			}
		}
		return items;
	}

	private class MyHandler extends Handler {
		public void handleMessage(Message msg) {
			// Null means getFeed threw; the list adapter is left unset in that case.
			if (msg.obj == null) {
				Toast.makeText(getApplicationContext(), "不好意思程序出错啦",
						Toast.LENGTH_LONG).show();
				return;
			}
			listView.setAdapter(new ArrayAdapter<Bundle>(RSSReaderActivity.this,
					R.layout.image_text, (Bundle[]) msg.obj) {
				public View getView(int position, View convertView, ViewGroup parent) {
					// Recycled rows keep their ViewCache in the tag, so only newly inflated rows
					// build one.
					if (convertView == null) {
						convertView = getLayoutInflater().inflate(R.layout.image_text, parent, false);
						convertView.setTag(new ViewCache(convertView));
					}
					ViewCache viewCache = (ViewCache) convertView.getTag();
					viewCache.getTextView1().setText(getItem(position).getString("title"));
					viewCache.getTextView2().setText(getItem(position).getString("pubdate"));
					return convertView;
				}
			});
		}
	}
}
