/*
 * Builds script call strings and runs them in a WebView through loadUrl. Each invoke method picks
 * a function name and passes its arguments to invokeScript, which wraps the name in fixed opening
 * and closing text, serializes the arguments with appendArguments and hands the result to
 * executeScript. executeScript posts the load to the WebView's own thread when called from another
 * one. loadScript and injectScript take other paths: the first loads a prefixed url directly, the
 * second fills a template with code and passes it to CallDispatcher.
 */
package app.webview.bridge;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

import guard.strings.StringCipher;
import guard.dispatch.CallDispatcher;

/**
 * 向WebView执行脚本的工具类
 */
public class ScriptInvoker {
    /**
     * Eagerly created shared instance; the class keeps no other state.
     */
    private static ScriptInvoker instance = new ScriptInvoker();

    private ScriptInvoker() {

    }

    public static ScriptInvoker getInstance() {
        return instance;
    }

    public void invoke(WebView webView) {
        invokeScript(webView, StringCipher.decryptString("9381e36787daf7f53cf18db62c6b6cf9"));
    }

    /**
     * The value is boxed as a Float and written by its toString, so 0.5f becomes 0.5.
     */
    public void invokeFloat(WebView webView,float value) {
        invokeScript(webView, StringCipher.decryptString("1a1c19cf951d2a007afa9a598189e5bf"), value);
    }

    public void invokeWithParam(WebView webView, String str, JSONObject json) {
        // With a null json only str is passed, so the call gets one argument instead of an extra
        // empty string that appendArguments would write for null.
        if (json != null) {
            invokeScript(webView, StringCipher.decryptString("88328124ae0f931c89a1beeea09720bd8d7e4a38959da05ef6780d6bc2d63300"), str, json);
        } else {
            invokeScript(webView, StringCipher.decryptString("88328124ae0f931c89a1beeea09720bd8d7e4a38959da05ef6780d6bc2d63300"), str);
        }
    }

    public void invokeWithParams(WebView webView, String cbid, JSONObject oldArgs, JSONObject newArgs) {
        invokeScript(webView, StringCipher.decryptString("1cbe292844c5f067fd6764415f559183"), cbid, oldArgs, newArgs);
    }

    @VisibleForTesting
    void invokeScript(WebView webView, String execFunc, Object... params) {
        if (webView != null) {
            // 128 is only an initial capacity; the builder grows for longer scripts.
            StringBuilder sb = new StringBuilder(128);
            // Layout is prefix, function name, opening text, then arguments, then the closing text
            // appended below.
            sb.append(StringCipher.decryptString("444dc5cc0c34ddd59a117cb5ecb14f5d855fe53362bee5ec8710e731c57f5f5157e0470634689d209137dcf2de141775e1c03dfc06be5cb49bf24931a4c4abc6")).append(execFunc).append(StringCipher.decryptString("67cc80abfd5556609885f5d321e4efb4"));
            appendArguments(sb, params);
            sb.append(StringCipher.decryptString("a5d5575d3ee9467682d955826ff8561f"));
            executeScript(webView, sb);
        } else {
            // With no WebView nothing runs; the dispatcher receives a message string ending in the
            // function name.
            CallDispatcher.dispatch(203, null, new Object[]{StringCipher.decryptString("916509cf2017bfa731117bc4b5923834d026fa3820cf7395be9cd91d1d1d4cd5") + execFunc});
        }
    }

    @VisibleForTesting
    void executeScript(WebView webView, StringBuilder sb) {
        final String script = sb.toString();
        // getHandler returns null while the view is not attached to a window, and the script then
        // runs on the calling thread.
        Handler handler = webView.getHandler();
        // 不在WebView所在线程时切换到其线程执行
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            // The script text is fixed before posting, so the Runnable loads exactly what was
            // built.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(script);
                }
            });
        } else {
            webView.loadUrl(script);
        }
    }

    public void invokeWithJson(WebView webView, JSONObject json) {
        invokeScript(webView, StringCipher.decryptString("15ff25f867bf62d6fdbbf2b40b9bece7"), json);
    }

    public void invokeSimple(WebView webView) {
        invokeScript(webView, StringCipher.decryptString("80ca58e23b440c14d25faf4b75afa57906fdb0139fd69d18f6ef65fddc06286d"));
    }

    @VisibleForTesting
    void appendArguments(StringBuilder sb, Object[] params) {
        // Null or empty params append nothing and skip the trim, giving a call with no arguments.
        if (params != null && params.length > 0) {
            for (Object param : params) {
                // Null becomes an empty string literal so later arguments keep their positions.
                if (param == null) {
                    sb.append('"').append('"');
                } else if (param instanceof String) {
                    String p = param.toString();
                    // Strings starting with this prefix are inserted raw; others are escaped and
                    // quoted by JSONObject.quote, so a"b becomes "a\"b".
                    if (p.startsWith(StringCipher.decryptString("0ad99ed5ce20cc9be9e95b24abaf9acf"))) {
                        sb.append(p);
                    } else {
                        sb.append(JSONObject.quote(p));
                    }
                } else {
                    // Other objects go in as their toString text; a JSONObject prints as JSON.
                    sb.append(param);
                }
                // A separator follows every argument, including the last, and the trim below
                // removes exactly one trailing character.
                sb.append(StringCipher.decryptString("f406cb27bcb94ba5abc95fed60a5684e"));
            }
            // 去掉最后一个分隔符
            sb.setLength(sb.length() - 1);
        }
    }

    public boolean loadScript(WebView webView, String url) {
        // Returns false and loads nothing for a null WebView or a null or empty url; unlike
        // invokeScript it calls loadUrl on the current thread.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(StringCipher.decryptString("e19b3416ad22cd750881807b9492375c") + url);
            return true;
        }
        return false;
    }

    public void injectScript(WebView webView, String code) {
        // Null code does nothing; otherwise every occurrence of the placeholder in the template is
        // replaced by code, and the result goes with the WebView to the dispatcher.
        if (code != null) {
            CallDispatcher.dispatch(204, this, new Object[]{webView, StringCipher.decryptString("a8e52f42b5dfbd86d197e14a30e06f66e51cf6961c54e8f8b3e12482ec7c92b1ed7ed6a5781f50f376283ba37f1481d89b15b2f5bc58bf78eb7accba31fa4991c5d8641eed00ee55829206a806d25ce7926170d48ab2b49422ff4b64b50e67e7ad788602b2d0aa94f7f3c027fadc23ebe7fa193497de43c226851154bbbbb5001b559ddd5e25a2305146f3e966d68979fbcf2cbfbed498708e50f283d1959bbf52b70c0d36ab189eb397fb4113306c8d").replace(StringCipher.decryptString("809d4f27b037f05edac3450e365fe825"), code)});
        }
    }

    public void invokeCallback(WebView webView, String result) {
        // result is quoted like any string unless it starts with the raw prefix.
        invokeScript(webView, StringCipher.decryptString("94883515de3e38c46d9cbe31c83eeae9e2d3bc98433cc810bf299400ea724e42"), result);
    }

    public void invokeEvent(WebView webView, String event) {
        invokeScript(webView, StringCipher.decryptString("6f2e7b9170e92fb048eae6d4d6649dee"), event);
    }
}
