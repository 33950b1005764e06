package cc.valtetix.app.data.model.place;

import cc.valtetix.app.data.model.search.MoviesEntity;

/**
 * 兴趣点相关的影视, 与搜索结果的影视字段相同
 */
public class MovieEntity extends MoviesEntity {
}
