/*
 * An empty class with no members, so only its type can carry meaning.
 */
package cc.valtetix.app.data.model.event;

public class UserInfoChangeEvent {

}
