/*
 * Base type for role values, with a test and a cast for each of Admin, Customer and Developer.
 * Each isX method checks the concrete subclass with instanceof, and each toX method casts without
 * checking, so calling toX on the wrong role throws ClassCastException.
 */
package ModUser;

/**
 * User code for model <tt>User</tt>
 */
@SuppressWarnings("all")
public abstract class Role extends abs.backend.java.lib.types.ABSDataType {
    public Role() {
        super();
    }

    public final boolean isAdmin() {
        return (this instanceof Role_Admin);
    }

    public final Role_Admin toAdmin() {
        return (Role_Admin) this;
    }

    public final boolean isCustomer() {
        return (this instanceof Role_Customer);
    }

    public final Role_Customer toCustomer() {
        return (Role_Customer) this;
    }

    public final boolean isDeveloper() {
        return (this instanceof Role_Developer);
    }

    public final Role_Developer toDeveloper() {
        return (Role_Developer) this;
    }
}
