/*
 * Converts coordinates between GPS (WGS) coordinates and the offset GCJ coordinates, either
 * through the AMap SDK's CoordinateConverter or through a closed-form offset.
 * transformFromWGSToGCJ and transformFromGCJToWGS share one pipeline. First, outOfChina decides
 * whether to shift at all. Then transformLat and transformLon produce offsets from the point
 * measured relative to 105°E, 35°N, and the ellipsoid radius terms turn those offsets into
 * degrees. Nothing is shared beyond the three constants.
 */
package com.evbelio.ynnxapp.util;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps2d.model.LatLng;

public class GpsChange {
    private static final double pi = 3.14159265358979324;
    private static final double a = 6378245.0;
    private static final double ee = 0.00669342162296594323;
    /**
     * Instance method: copies the Location into an AMapLocation, then overwrites latitude and
     * longitude with the AMap SDK conversion from GPS; if conversion throws, the exception is
     * printed and the copy keeps the original GPS values.
     */
    public AMapLocation fromGpsToAmap(Context context, Location location){
        AMapLocation loc = new AMapLocation(location);
        CoordinateConverter converter = new CoordinateConverter(context);
        converter.from(CoordinateConverter.CoordType.GPS);
        DPoint dPoint = null;
        try {
            dPoint = new DPoint(location.getLatitude(), location.getLongitude());
            converter.coord(dPoint);
            DPoint convert = converter.convert();
            loc.setLatitude(convert.getLatitude());//纬度
            loc.setLongitude(convert.getLongitude());//经度
        }catch (Exception e){
            e.printStackTrace();
        }
        return loc;
    }


    public static LatLng transformFromWGSToGCJ(LatLng wgLoc) {
        if (outOfChina(wgLoc.latitude, wgLoc.longitude)) {
            return new LatLng(wgLoc.latitude, wgLoc.longitude);
        } else {
            // Offsets are evaluated at the point relative to 105°E, 35°N; at exactly latitude 35,
            // longitude 105 every sine and root term is zero, so transformLat gives -100 and
            // transformLon gives 300.
            double dLat = transformLat(wgLoc.longitude - 105.0, wgLoc.latitude - 35.0);
            double dLon = transformLon(wgLoc.longitude - 105.0, wgLoc.latitude - 35.0);
            double radLat = wgLoc.latitude / 180.0 * pi;
            double magic = Math.sin(radLat);
            magic = 1 - ee * magic * magic;
            double sqrtMagic = Math.sqrt(magic);
            // Divides by the meridian radius a(1-ee)/magic^1.5 and by the parallel radius
            // a·cos(lat)/sqrt(magic), turning the offsets into degrees; at latitude 35, longitude
            // 105 this yields about -0.0009° of latitude and +0.0033° of longitude.
            dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
            dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
            return new LatLng(wgLoc.latitude + dLat, wgLoc.longitude + dLon);
        }
    }

    /**
     * 功能描述: 火星坐标到地球坐标
     *
     * @param: [gcLoc]
     * @return: {@link LatLng}
     */
    public static LatLng transformFromGCJToWGS(LatLng gcLoc) {
        if (outOfChina(gcLoc.latitude, gcLoc.longitude)) {
            return new LatLng(gcLoc.latitude, gcLoc.longitude);
        } else {
            double dLat = transformLat(gcLoc.longitude - 105.0, gcLoc.latitude - 35.0);
            double dLon = transformLon(gcLoc.longitude - 105.0, gcLoc.latitude - 35.0);
            double radLat = gcLoc.latitude / 180.0 * pi;
            double magic = Math.sin(radLat);
            magic = 1 - ee * magic * magic;
            double sqrtMagic = Math.sqrt(magic);
            dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
            dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
            // 2g - (g + d) simplifies to g - d, with the offset d computed at the given GCJ point
            // rather than at the unknown WGS point.
            return new LatLng(2 * gcLoc.latitude - (gcLoc.latitude + dLat), 2 * gcLoc.longitude - (gcLoc.longitude + dLon));
        }
    }

    public static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(x > 0 ? x : -x);
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    public static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(x > 0 ? x : -x);
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * 描述: 判断是否再中国
     *
     * @param: [lat, lng]
     * @return: boolean
     */
    public static boolean outOfChina(double lat, double lng) {

        // A plain bounding-box test, longitude range first, then latitude; for example, longitude
        // 72.0 returns true without looking at latitude.
        if (lng < 72.004 || lng > 137.8347) {
            return true;
        }
        if (lat < 0.8293 || lat > 55.8271) {
            return true;
        } else {
            return false;
        }
    }
}
