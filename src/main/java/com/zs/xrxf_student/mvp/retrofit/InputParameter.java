/*
 * Immutable settings for one DownloadUtil download. They are set through Builder: the three
 * strings are required in its constructor and the thread choice is optional.
 */
package com.zs.xrxf_student.mvp.retrofit;

/**
 * What DownloadUtil downloads: base URL, path relative to it, and where the file goes.
 */
public class InputParameter {
    private final String baseUrl;
    private final String relativeUrl;
    private final String loadedFilePath;
    /**
     * Copied from the builder, whose field starts as false, so callbacks run inline unless
     * setCallbackOnUiThread(true) is called.
     */
    private final boolean callbackOnUiThread;

    private InputParameter(Builder builder) {
        baseUrl = builder.baseUrl;
        relativeUrl = builder.relativeUrl;
        loadedFilePath = builder.loadedFilePath;
        callbackOnUiThread = builder.callbackOnUiThread;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public String getLoadedFilePath() {
        return loadedFilePath;
    }

    public boolean isCallbackOnUiThread() {
        return callbackOnUiThread;
    }

    public static class Builder {
        private final String baseUrl;
        private final String relativeUrl;
        private final String loadedFilePath;
        private boolean callbackOnUiThread;

        /**
         * loadedFilePath is the destination passed straight to FileUtil.writeFile; relativeUrl is
         * resolved against baseUrl by Retrofit.
         */
        public Builder(String baseUrl, String relativeUrl, String loadedFilePath) {
            this.baseUrl = baseUrl;
            this.relativeUrl = relativeUrl;
            this.loadedFilePath = loadedFilePath;
        }

        /**
         * Returns the same builder so calls can be chained before build().
         */
        public Builder setCallbackOnUiThread(boolean callbackOnUiThread) {
            this.callbackOnUiThread = callbackOnUiThread;
            return this;
        }

        public InputParameter build() {
            return new InputParameter(this);
        }
    }
}
