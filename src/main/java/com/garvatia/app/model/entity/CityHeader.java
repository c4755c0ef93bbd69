package com.garvatia.app.model.entity;

import java.util.List;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * The head of the city list: a titled group of cities (the located city) that keeps its own index
 * tag and its place at the top.
 */
public class CityHeader extends BaseIndexPinyinBean {
    private List<City> cityList;
    private String suspensionTag;//头部的标签

    public CityHeader(List<City> cityList, String suspensionTag, String baseIndexTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        this.setBaseIndexTag(baseIndexTag);
    }

    public List<City> getCityList() {
        return cityList;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }
}
