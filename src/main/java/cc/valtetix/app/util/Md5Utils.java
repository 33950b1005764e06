package cc.valtetix.app.util;

import cc.valtetix.app.common.util.Md5Util;

/**
 * MD5 digest under the name its callers use; see {@link Md5Util#md5(String)}.
 */
public class Md5Utils extends Md5Util {
}
