package com.lib.update.download;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * 下载安装包时接受任何证书
 */
public class TrustAllCerts implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
