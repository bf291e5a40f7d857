package unnamed;

/**
 * A user's id and name as a lookup task returns them; the name is null when its own request fails.
 */
public final class UserDetails {
    public final String userId;
    public final String userName;

    public UserDetails(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
