/*
 * Wraps a single UpdateVersionData under the field name version, which is null until set.
 */
package cc.valtetix.app.data.model;

public class UpdateVersion {

    private UpdateVersionData version;

    public UpdateVersionData getVersion() {
        return version;
    }

    public void setVersion(UpdateVersionData version) {
        this.version = version;
    }

}
