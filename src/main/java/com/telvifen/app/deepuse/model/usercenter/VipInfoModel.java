/*
 * Membership-center response that reports its own success through the IModel contract. The four
 * IModel methods answer only from status and msg. No empty or auth error is ever signalled, and
 * any status other than 1 counts as a business error. The payload fields and the two nested lists
 * have getters only, so a reflective parser fills them.
 */
package com.telvifen.app.deepuse.model.usercenter;

import java.util.List;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * 会员信息，接口直接返回（不经 HttpResult 包装）：status 为 1 表示成功，msg 为提示
 */
public class VipInfoModel implements IModel {

    private int status;
    private String msg;

    private String u_head;
    private String u_name;
    private int level;
    private String level_name;
    private String expire_day;
    private int rakeBackZhuan;
    private int buyZhuan;
    private int giftZhuan;
    private List<LevelArrBean> level_arr;
    private List<PackageArrBean> package_arr;

    public String getU_head() {
        return u_head;
    }

    public String getU_name() {
        return u_name;
    }

    public int getLevel() {
        return level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getExpire_day() {
        return expire_day;
    }

    public int getRakeBackZhuan() {
        return rakeBackZhuan;
    }

    public int getBuyZhuan() {
        return buyZhuan;
    }

    public int getGiftZhuan() {
        return giftZhuan;
    }

    public List<LevelArrBean> getLevel_arr() {
        return level_arr;
    }

    public List<PackageArrBean> getPackage_arr() {
        return package_arr;
    }

    /**
     * Always false, so an empty body is never flagged here; callers of getLevel_arr or
     * getPackage_arr still have to expect null lists.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    /**
     * Example: status 1 gives false, while status 0, or a status absent from the response and left
     * at 0, gives true.
     */
    @Override
    public boolean isBizError() {
        return status != 1;
    }

    /**
     * Returns msg as sent, which may be null.
     */
    @Override
    public String getErrorMsg() {
        return msg;
    }

    /**
     * 可购买的会员等级；type 2 续费，3 升级
     */
    public static class LevelArrBean {

        private int level_id;
        private String level_name;
        /**
         * price is a String here while PackageArrBean.money is an int; convert before doing
         * arithmetic across them.
         */
        private String price;
        private int type;

        public int getLevel_id() {
            return level_id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getPrice() {
            return price;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 购买砖套餐
     */
    public static class PackageArrBean {

        private int package_id;
        private int money;
        private int zhuan;

        public int getPackage_id() {
            return package_id;
        }

        public int getMoney() {
            return money;
        }

        public int getZhuan() {
            return zhuan;
        }
    }
}
