/*
 * Supplies ArticleDetailsPresenter instances through javax.inject.Provider. get() asks the wrapped
 * repository provider for a value each time and passes it to newInstance, so every get() returns a
 * new presenter. create wraps a provider, and newInstance builds a presenter straight from a
 * repository.
 */
package cc.valtetix.app.module.article.presenter;

import cc.valtetix.app.cache.CacheRepository;
import javax.inject.Provider;

public final class ArticleDetailsPresenter_Factory implements Provider<ArticleDetailsPresenter> {
  private final Provider<CacheRepository> dataManagerProvider;

  public ArticleDetailsPresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ArticleDetailsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ArticleDetailsPresenter_Factory create(Provider<CacheRepository> dataManagerProvider) {
    return new ArticleDetailsPresenter_Factory(dataManagerProvider);
  }

  public static ArticleDetailsPresenter newInstance(CacheRepository dataManager) {
    return new ArticleDetailsPresenter(dataManager);
  }
}
