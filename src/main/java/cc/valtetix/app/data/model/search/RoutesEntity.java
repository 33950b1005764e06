package cc.valtetix.app.data.model.search;

import cc.valtetix.app.data.model.route.RouteModel;

/**
 * 搜索结果中的路线, 字段与路线列表的路线相同
 */
public class RoutesEntity extends RouteModel {
}
