package cc.valtetix.app.service;

import cc.valtetix.app.cache.CacheRepository;

import d.a_2;

public final class UpLoadServiceInjector implements a_2<UpLoadService> {
  public static void injectListener(UpLoadService instance, CacheRepository cacheRepository) {
    instance.uploadApi = cacheRepository;
  }
}
