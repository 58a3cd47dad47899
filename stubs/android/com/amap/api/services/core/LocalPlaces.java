// Part of the AMap search stand-in (not an AMap class): the small place list that GeocodeSearch and
// PoiSearch answer from, in place of AMap's place server. A few places in each city and district of
// the app's region data (assets/province.json), with AMap (GCJ-02) coordinates.
package com.amap.api.services.core;

import android.location.Location;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocalPlaces {
    //查询出错时回调的错误码
    public static final int CODE_FAILED = 1800;

    //名称|地址|省|市|区|adcode|纬度|经度
    private static final String[] PLACES = {
            "三里屯太古里|三里屯路19号|北京市|北京市|朝阳区|110105|39.9334|116.4547",
            "国贸商城|建国门外大街1号|北京市|北京市|朝阳区|110105|39.9087|116.4599",
            "朝阳公园|朝阳公园南路1号|北京市|北京市|朝阳区|110105|39.9337|116.4786",
            "中关村广场|中关村大街15号|北京市|北京市|海淀区|110108|39.9832|116.3160",
            "颐和园|新建宫门路19号|北京市|北京市|海淀区|110108|39.9999|116.2755",
            "北京大学|颐和园路5号|北京市|北京市|海淀区|110108|39.9929|116.3104",
            "东方明珠广播电视塔|世纪大道1号|上海市|上海市|浦东新区|310115|31.2397|121.4998",
            "上海中心大厦|银城中路501号|上海市|上海市|浦东新区|310115|31.2335|121.5055",
            "世纪公园|锦绣路1001号|上海市|上海市|浦东新区|310115|31.2165|121.5520",
            "徐家汇公园|肇嘉浜路889号|上海市|上海市|徐汇区|310104|31.1955|121.4420",
            "上海体育场|天钥桥路666号|上海市|上海市|徐汇区|310104|31.1830|121.4390",
            "港汇恒隆广场|虹桥路1号|上海市|上海市|徐汇区|310104|31.1956|121.4370",
            "世界之窗|深南大道9037号|广东省|深圳市|南山区|440305|22.5367|113.9731",
            "深圳湾科技生态园|高新南十道|广东省|深圳市|南山区|440305|22.5293|113.9525",
            "深圳大学|南海大道3688号|广东省|深圳市|南山区|440305|22.5333|113.9360",
            "深圳湾公园|望海路|广东省|深圳市|南山区|440305|22.5135|113.9465",
            "深圳市民中心|福中三路|广东省|深圳市|福田区|440304|22.5432|114.0577",
            "莲花山公园|红荔路6030号|广东省|深圳市|福田区|440304|22.5544|114.0570",
            "华强北步行街|华强北路|广东省|深圳市|福田区|440304|22.5450|114.0860",
            "深圳宝安国际机场|机场道1011号|广东省|深圳市|宝安区|440306|22.6393|113.8107",
            "壹方城|新湖路99号|广东省|深圳市|宝安区|440306|22.5568|113.8836",
            "深圳国际会展中心|展城路1号|广东省|深圳市|宝安区|440306|22.7094|113.7826",
            "天河城|天河路208号|广东省|广州市|天河区|440106|23.1322|113.3224",
            "广州大剧院|珠江西路1号|广东省|广州市|天河区|440106|23.1171|113.3248",
            "华南植物园|天源路1190号|广东省|广州市|天河区|440106|23.1835|113.3656",
            "越秀公园|解放北路988号|广东省|广州市|越秀区|440104|23.1400|113.2684",
            "北京路步行街|北京路|广东省|广州市|越秀区|440104|23.1255|113.2714",
            "中山纪念堂|东风中路259号|广东省|广州市|越秀区|440104|23.1335|113.2709",
            "断桥残雪|北山街|浙江省|杭州市|西湖区|330106|30.2590|120.1530",
            "浙江大学紫金港校区|余杭塘路866号|浙江省|杭州市|西湖区|330106|30.3067|120.0860",
            "西溪国家湿地公园|天目山路518号|浙江省|杭州市|西湖区|330106|30.2700|120.0680",
            "杭州奥体中心|飞虹路3号|浙江省|杭州市|滨江区|330108|30.2322|120.2320",
            "星光大道|江南大道228号|浙江省|杭州市|滨江区|330108|30.2080|120.2120",
            "白马湖公园|白马湖路|浙江省|杭州市|滨江区|330108|30.1900|120.2000",
    };

    /**
     * 名称或地址含关键字（空为不限）、城市相同（空为不限）、离 center 不超过 radius 米（center 为 null 不限）的地点，按列表顺序
     */
    public static List<PoiItem> find(String keyword, String city, LatLonPoint center, float radius) {
        List<PoiItem> out = new ArrayList<>();
        // Unlike AMap's search, which asks its server, this matches only these fixed rows: by
        // substring of the name or address, and by exact city name.
        for (String row : PLACES) {
            String[] f = row.split("\\|");
            if (!TextUtils.isEmpty(keyword) && !f[0].contains(keyword) && !f[1].contains(keyword)) {
                continue;
            }
            if (!TextUtils.isEmpty(city) && !f[3].equals(city)) {
                continue;
            }
            PoiItem item = new PoiItem(null, new LatLonPoint(Double.parseDouble(f[6]), Double.parseDouble(f[7])), f[0], f[1]);
            if (center != null && distance(center, item.getLatLonPoint()) > radius) {
                continue;
            }
            item.setProvinceName(f[2]);
            item.setCityName(f[3]);
            item.setAdName(f[4]);
            item.setAdCode(f[5]);
            out.add(item);
        }
        return out;
    }

    //由近到远
    public static void sortByDistance(List<PoiItem> items, final LatLonPoint center) {
        Collections.sort(items, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem x, PoiItem y) {
                return Float.compare(distance(center, x.getLatLonPoint()), distance(center, y.getLatLonPoint()));
            }
        });
    }

    private static float distance(LatLonPoint a, LatLonPoint b) {
        float[] out = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), out);
        return out[0];
    }
}
