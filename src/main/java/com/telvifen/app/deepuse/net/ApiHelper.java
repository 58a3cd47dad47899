/*
 * Lazily builds one Retrofit proxy for each of ApiService, CompanyService and ProcessService from
 * XApi's Retrofit for BASE_URL, then keeps it in a static field so later calls reuse it. fileHost
 * chooses the host for file paths the server returns.
 */
package com.telvifen.app.deepuse.net;

import cn.droidlover.xdroidmvp.net.XApi;

public class ApiHelper {

    /**
     * Read once when the class initialises, so later changes to the deepuse.base_url property are
     * not seen, and every proxy below is built against this value.
     */
    public static final String BASE_URL = System.getProperty("deepuse.base_url", "https://backend.example");

    /**
     * Host of the pictures and files the server names by path; read once, like BASE_URL. Unset,
     * each caller's own host stays (see fileHost).
     */
    public static final String FILE_BASE_URL = System.getProperty("deepuse.file_base_url");

    /**
     * With the override unset this returns its argument unchanged, null included.
     */
    public static String fileHost(String host) {
        return FILE_BASE_URL != null ? FILE_BASE_URL : host;
    }

    private static ApiService apiService;

    private static CompanyService sCompanyService;

    private static ProcessService sProcessService;


    /**
     * The recheck under the class lock stops two racing first callers from both creating a proxy.
     * The other two getters repeat this with their own fields.
     */
    public static ApiService getApiService() {
        if (apiService == null) {
            synchronized (ApiHelper.class) {
                if (apiService == null) {
                    apiService = XApi.getInstance().getRetrofit(BASE_URL, true).create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    public static CompanyService getCompanyService(){
        if (sCompanyService == null) {
            synchronized (ApiHelper.class) {
                if (sCompanyService == null) {
                    sCompanyService = XApi.getInstance().getRetrofit(BASE_URL, true).create(CompanyService.class);
                }
            }
        }
        return sCompanyService;
    }

    public static ProcessService getProcessService(){
        if (sProcessService == null) {
            synchronized (ApiHelper.class) {
                if (sProcessService == null) {
                    sProcessService = XApi.getInstance().getRetrofit(BASE_URL, true).create(ProcessService.class);
                }
            }
        }
        return sProcessService;
    }

}
