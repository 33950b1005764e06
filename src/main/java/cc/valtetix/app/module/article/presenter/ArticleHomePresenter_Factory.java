/*
 * Supplies ArticleHomePresenter instances through javax.inject.Provider; each get() takes a
 * repository from the wrapped provider and builds a new presenter via newInstance, while the
 * static create and newInstance build the factory or a presenter directly.
 */
package cc.valtetix.app.module.article.presenter;

import cc.valtetix.app.cache.CacheRepository;
import javax.inject.Provider;

public final class ArticleHomePresenter_Factory implements Provider<ArticleHomePresenter> {
  private final Provider<CacheRepository> dataManagerProvider;

  public ArticleHomePresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ArticleHomePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ArticleHomePresenter_Factory create(Provider<CacheRepository> dataManagerProvider) {
    return new ArticleHomePresenter_Factory(dataManagerProvider);
  }

  public static ArticleHomePresenter newInstance(CacheRepository dataManager) {
    return new ArticleHomePresenter(dataManager);
  }
}
