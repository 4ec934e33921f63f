/*
 * Builds the ordered parameter maps for the adconf, adevent and logupc APIs and encodes them for
 * sending. Each builder starts from buildBaseParams (company and app IDs, SDK version, device and
 * serial IDs, app version, OS release and iv), adds its API-specific keys, then appends a unique
 * ms value from buildSequenceId. encodeParams joins a map into key=value pairs separated by "&",
 * URL-encodes the text as UTF-8 and passes the bytes to Base64Util. The static sequence counter is
 * shared by all builders and goes back to zero only through resetSequence.
 */
package com.android.sns.sdk;

import android.content.Context;
import android.os.Build;

import com.android.sns.sdk.base.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;

public class RequestParamUtil {
    private static final String ET_KEY = "et";
    private static final String CI_KEY = "ci";
    private static final String EX_KEY = "ex";
    private static final String SO_KEY = "so";
    private static final String OS_KEY = "os";
    private static final String API_KEY = "api";
    private static final String VP_KEY = "vp";
    private static final String TC_KEY = "tc";
    private static final String SP_KEY = "sp";
    private static final String MS_KEY = "ms";
    //公司码
    private static final String CP_KEY = "cp";
    //应用码
    private static final String AP_KEY = "ap";
    //sdk的版本码
    private static final String AV_KEY = "av";
    private static final String MI_KEY = "mi";
    private static final String SI_KEY = "si";
    //应用版本号
    private static final String VE_KEY = "ve";
    //设备当前运行的系统码
    private static final String IV_KEY = "iv";
    private static final String IV_VALUE = "2";
    private static final String CK_KEY = "ck";
    private static final String CV_KEY = "cv";
    //统计API的类型码
    //配置文件上报api
    public static final String AD_CONF_API = "adconf";
    public static final String AD_EVENT_API = "adevent";
    public static final String LOG_UPC_API = "logupc";
    private static final String AK_KEY = "ak";

    /**
     * Incremented once per built id and written as six zero-padded digits; past 999999 that field
     * simply grows wider.
     */
    private static int sequence = 0;

    private static final String REQUEST_PARAMS = "RequestParams";

    private RequestParamUtil() {

    }
    public static void resetSequence() {
        sequence = 0;
    }

    /**
     * The id is epoch millis, then the six-digit sequence, a four-digit network type code and the
     * elapsed time in whole seconds padded to five digits; for example time T, sequence 7, network
     * code 3 and elapsed 12600 give T followed by 000007, 0003 and 00013.
     */
    private static String buildSequenceId(Context context) {
        long timeStamp = System.currentTimeMillis();
        int networkType = SystemInfoHelper.getInstance().getNetworkTypeCode(context);
        long elapsedTime = SystemInfoHelper.getInstance().getElapsedTime(context, false);
        String typeStr = String.format("%04d", networkType);
        // Math.round on a float rounds halves up, so 2500 becomes 3 and 2499 becomes 2.
        int elapsedInterval = Math.round(elapsedTime / 1000f);
        String elapsedIntervalStr = String.format("%05d", elapsedInterval);
        String seqNo = String.format("%06d", sequence);
        String uniqueId = timeStamp + seqNo +typeStr + elapsedIntervalStr;

        // Incremented after use, so the first id after a reset carries 000000.
        sequence++;
        return uniqueId;
    }

    /**
     * 构建配置请求参数
     *
     * @return 请求参数
     */
    public static LinkedHashMap<String, String> buildAdConfParams(Context context) {
        // LinkedHashMap keeps insertion order, so the joined string lists the base keys first,
        // then api, vp and ms.
        LinkedHashMap<String, String> params = buildBaseParams(context);
        params.put(API_KEY, AD_CONF_API);
        params.put(VP_KEY, PlatformIdProvider.getPlatformId(context));
        params.put(MS_KEY, buildSequenceId(context));
        return params;
    }

    private static LinkedHashMap<String, String> buildBaseParams(Context context) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        //公司码
        String companyID = AppMetaDataReader.readMetaData(context, "companyID").trim();
        params.put(CP_KEY, companyID);
        String appID = AppMetaDataReader.readMetaData(context, "appID").trim();

        //应用码
        params.put(AP_KEY, appID);
        //sdk的版本码
        params.put(AV_KEY, "3018");
        String deviceId = DeviceIdProvider.getDeviceId(context);
        params.put(MI_KEY, deviceId);
        String serialId = DeviceIdProvider.getSerialId(context);
        params.put(SI_KEY, serialId);
        //应用版本号
        String appVersion = AppMetaDataReader.getVersionName(context);
        params.put(VE_KEY, appVersion);
        //设备当前运行的系统码
        String os = Build.VERSION.RELEASE;
        params.put(OS_KEY, os);

        params.put(IV_KEY, IV_VALUE);
        return params;
    }

    /**
     * If encoding fails the error is printed and an empty string is returned instead of throwing.
     */
    public static String encodeParams(LinkedHashMap<String, String> params) {
        try {
            return urlEncodeBase64(joinParams(params));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }


    private static String urlEncodeBase64(String params) throws UnsupportedEncodingException {
        // URL encoding runs before Base64, so a reader must Base64-decode and then URL-decode; for
        // example "a=1&b=x y" becomes "a%3D1%26b%3Dx+y" before its bytes are encoded.
        String urlEncode = URLEncoder.encode(params, "UTF-8");
        byte[] bytes = urlEncode.getBytes("UTF-8");
        return Base64Util.encode(bytes);
    }

    /**
     * map拼接本地
     */
    private static String joinParams(LinkedHashMap<String, String> params) {
        // A null or empty map yields an empty string before any encoding.
        if (params == null || params.size() <= 0) return "";
        StringBuilder out = new StringBuilder("");
        for (String key : params.keySet()) {
            out.append(key);
            out.append("=");
            // A null value is appended as the literal text null.
            out.append(params.get(key));
            out.append("&");
        }
        // Cuts at the last "&" to drop the trailing separator, so {a=1, b=2} becomes "a=1&b=2"
        // even if a value itself holds an "&".
        return out.substring(0, out.lastIndexOf("&")).trim();
    }

    public static LinkedHashMap<String, String> buildLogUpcParams(Context context, String ck, String cv) {
        LinkedHashMap<String, String> params = buildBaseParams(context);
        params.put(CK_KEY, ck);
        params.put(CV_KEY, cv);
        params.put(API_KEY, LOG_UPC_API);
        params.put(MS_KEY, buildSequenceId(context));
        return params;
    }

    public static LinkedHashMap<String, String> buildAdEventParams(Context context, String ak, String so, String ci, String ex, String et) {
        LinkedHashMap<String, String> params = buildBaseParams(context);
        // Keys go in the fixed order ak, et, so, ex, ci, then api and ms, which sets their order
        // in the encoded string.
        params.put(AK_KEY, ak);
        params.put(ET_KEY, et);
        params.put(SO_KEY, so);
        params.put(EX_KEY, ex);
        params.put(CI_KEY, ci);
        params.put(API_KEY, AD_EVENT_API);
        params.put(MS_KEY, buildSequenceId(context));
        return params;
    }


    /**
     * 数据插入sp值
     */
    public static LinkedHashMap<String, String> putSpParam(LinkedHashMap<String, String> params, int sp) {
        if (params != null) {
            // Adds or replaces sp on the given map and returns the same map; a key already present
            // keeps its original position, and a null map is returned as null.
            params.put(SP_KEY, "" + sp);
        }
        return params;
    }

    /**
     * Unlike encodeParams this skips joining: the format is filled with args, then URL-encoded and
     * Base64-encoded, and an empty format as judged by StringUtil gives an empty string.
     */
    public static String formatAndEncode(String format, String... args) {
        if (StringUtil.isNotEmptyString(format)) {
            try {
                return urlEncodeBase64(String.format(format, args));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

}
