package com.garvatia.app.service;

import cn.jpush.android.service.JCommonService;

/**
 * JPush服务
 */
public class XService extends JCommonService {
}
