/*
 * Builds one shared OkHttp client and Retrofit ApiService, lazily and once per process. Every
 * request passes three application interceptors in order. ServerInterceptor rewrites scheme, host
 * and port when the ynnx.server property is set, TokenInterceptor adds the saved token header, and
 * the logging interceptor records the result. getOkHttpClient exposes the same client, so raw
 * OkHttp calls go through this chain too.
 */
package com.evbelio.ynnxapp.net;

import android.text.TextUtils;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.util.SpUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例：Gson 解析 + RxJava2，请求头带上登录后保存的 token
 * 设置了系统属性 ynnx.server（如 http://127.0.0.1:18080）时，所有请求（相对地址和 ApiService 里的绝对地址）
 * 的协议、主机、端口都改为它，路径不变
 */
public class RetrofitFactory {
    //把所有服务地址指向同一台服务器的系统属性
    public static final String SERVER_PROPERTY = "ynnx.server";
    private static final long TIMEOUT = 60;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile RetrofitFactory instance;
    private final ApiService apiService;
    private final OkHttpClient okHttpClient;

    private RetrofitFactory() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Interceptor order matters: the address rewrite runs first, so the token and logging
        // interceptors see the final address.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new ServerInterceptor())
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(logging)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.BASE_URL_APP)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static RetrofitFactory getInstance() {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory();
                }
            }
        }
        return instance;
    }

    public ApiService api() {
        return apiService;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * 按系统属性 ynnx.server 改写地址，未设置时返回原地址
     */
    public static HttpUrl redirect(HttpUrl url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            // Returning the same instance here lets ServerInterceptor compare by identity and skip
            // rebuilding the request.
            return url;
        }
        HttpUrl target = HttpUrl.parse(server);
        if (target == null) {
            return url;
        }
        // Only scheme, host and port change; path and query stay the same. With the property set
        // to http on port 18080, an https request on its default port becomes http on the
        // property's host and port 18080. A property without a port gives the scheme default, 80
        // for http.
        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
    }

    /**
     * 服务器地址改写
     */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = redirect(request.url());
            if (url != request.url()) {
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * 登录后的请求带上 token
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The token is reread from SpUtils on every request, so login and logout take effect
            // at once. Without an application context, the token counts as empty and no header is
            // sent.
            String token = BaseApplication.getContext() == null ? "" : SpUtils.getInstance().getString("token");
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }
    }
}
