/*
 * Shows a full-screen splash while a remote JSON config is fetched, then picks the next screen
 * from it. onCreate builds and starts a private Volley queue and adds one GET request to it. The
 * success listener parses three keys and opens either a web screen with the "website" value or the
 * main screen after storing the "privacy_policy" value. A parse error or a network error both end
 * in configFailed, which shows a toast and closes the splash. onDestroy stops the queue that
 * onCreate started.
 */
package com.jaltetia.gbwasahppro;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import base.BaseActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SpashActivity extends BaseActivity {
    public static final int NONE = 0;
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Android only accepts window features before content is set, so this line has to stay
        // above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_spash);
        // Responses are cached on disk under a "volley" folder in the app cache directory, and
        // requests go out over HttpURLConnection through HurlStack.
        requestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        requestQueue.start();

        Response.Listener successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // getString throws JSONException when a key is missing, so the absence of any
                    // of the three keys leads to configFailed, even on the branch that does not
                    // use that key.
                    String vereeValue = jsonObject.getString("veree");
                    String websiteValue = jsonObject.getString("website");
                    String privacy_policyValue = jsonObject.getString("privacy_policy");
                    // The value is compared as text: only the exact string "1" leads to the main
                    // screen, and any other value, for example "0" or "true", opens the web
                    // screen.
                    if (!vereeValue.equals("1")) {
                        Intent intent = new Intent(SpashActivity.this, WebActivity.class);
                        intent.putExtra("website", websiteValue);
                        // Clearing the task means the new screen starts a fresh back stack, so
                        // pressing back does not return to the splash.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(SpashActivity.this, MainActivity.class);
                        AppLinkStorage appLinkStorage = AppLinkStorage.getInstance(getApplicationContext());
                        appLinkStorage.saveLinks(privacy_policyValue);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    configFailed();
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                configFailed();
            }
        };
        // A "config.url" system property, if set, replaces the default address.
        requestQueue.add(new StringRequest(Request.Method.GET, System.getProperty("config.url", "http://203.0.113.10/config.php"), successListener, errorListener));
    }

    /** Without a readable config there is no screen to open: say so and close. */
    public void configFailed() {
        Toast.makeText(this, "Could not load the app's settings, check the connection and try again", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onDestroy() {
        // A splash screen made again asks with a queue of its own
        requestQueue.stop();
        super.onDestroy();
    }
}
