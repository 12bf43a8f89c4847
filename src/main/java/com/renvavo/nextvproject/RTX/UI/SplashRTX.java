package com.renvavo.nextvproject.RTX.UI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.renvavo.nextvproject.RTX.RTX;
import com.renvavo.nextvproject.RTX.RTXArry;
import com.renvavo.nextvproject.RTX.RTXModle;
import com.renvavo.nextvproject.RTX.mConfig;
import com.renvavo.nextvproject.RTX.modify.DownloadImageTask;

import fr.nextv.atv.app.TvActivity;

import fyahrebrands.nextv.fyahnext.R;

public class SplashRTX extends Activity {
    public static RTXArry<RTXModle> rtxrebrand = new RTXArry<>();
    public native String nativeDecrypt(String encryptedData);
    public static native String nativeDecryptName(String encryptedData);
    public static String selectedDnsName;
    /**
     * Returns the text "Error !" instead of null when no DNS entry has the selected name.
     */
    public static String selected() {String playerurl = rtxrebrand.getDNSUrlByDNSName(selectedDnsName);
    if(playerurl!=null){        return  playerurl;
      }return "Error !";
    }
    public static String lastDnsResult;
    private static Context context;
    public native String performHttpsGet(String url);
    /**
     * Fetches the DNS list off the main thread; the result is handled back on the main thread.
     */
    private class HttpsGetTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return performHttpsGet(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            Log.d("tvdev***",result);
            Handler handler = new Handler();
            // After a fixed 5-second delay the decrypted result is pushed to the list, then the TV
            // activity is opened unless the splash was left.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RTX.pushDNS(rtxrebrand, nativeDecrypt(result));
                    if (context == null) return;
                    Intent intent = new Intent(context, TvActivity.class);
                    context.startActivity(intent);

                }
            }, 5000);
        }
    }
    static {
        // Loads the native library before any native method of this class can run.
        System.loadLibrary("rtx_rebrand");
        lastDnsResult = "";
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_rtx);
        // The static context points to the latest splash activity and is used by the delayed
        // launch; leaving the splash clears it.
        context = this;
        lastDnsResult = "";
        // Both requests start together; neither waits for the other. A configuration change
        // fetches no second list.
        if (getLastNonConfigurationInstance() == null)
            new SplashRTX.HttpsGetTask().execute(new String[]{mConfig.mApiUrl+"api/dns.php"});
        downImage();
    }
    public void downImage(){
        DownloadImageTask modifyImgeTask = new DownloadImageTask(this, new String[]{mConfig.mApiUrl+"api/bg.php"});
        modifyImgeTask.execute();
    }
    @Override
    public Object onRetainNonConfigurationInstance() {
        return Boolean.TRUE;
    }
    @Override
    protected void onDestroy() {
        if (!isChangingConfigurations()) context = null;
        super.onDestroy();
    }
}
