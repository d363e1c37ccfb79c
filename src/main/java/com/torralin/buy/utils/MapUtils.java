/*
 * Hands a destination to a navigation app: AMap, then Baidu, then Tencent maps, then any app that
 * takes a geo: URI. Coordinates are taken as GCJ-02 (AMap's). With no map app installed it says so
 * in a Toast.
 */
package com.torralin.buy.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class MapUtils {

    public static void openMapToGuide(Context context, String latitude, String longitude, String address) {
        String name = Uri.encode(address == null ? "" : address);
        String app = context.getPackageName();
        String[] uris = {
                "amapuri://route/plan/?sourceApplication=" + app + "&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + name + "&dev=0&t=0",
                "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|name:" + name
                        + "&coord_type=gcj02&mode=driving&src=" + app,
                "qqmap://map/routeplan?type=drive&tocoord=" + latitude + "," + longitude + "&to=" + name,
                "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + name + ")"
        };
        for (String uri : uris) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                // no app for this scheme; try the next one
            }
        }
        Toast.makeText(context, "未安装地图应用，无法导航", Toast.LENGTH_SHORT).show();
    }
}
