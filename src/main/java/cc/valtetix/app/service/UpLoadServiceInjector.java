/*
 * Dagger members injector for UpLoadService; injectMembers does nothing, and the static
 * injectUploadApi writes the given CacheRepository into uploadApi.
 */
package cc.valtetix.app.service;

import cc.valtetix.app.cache.CacheRepository;

import dagger.MembersInjector;

public final class UpLoadServiceInjector implements MembersInjector<UpLoadService> {
  @Override
  public void injectMembers(UpLoadService instance) {
  }

  public static void injectUploadApi(UpLoadService instance, CacheRepository cacheRepository) {
    instance.uploadApi = cacheRepository;
  }
}
