/*
 * Represents the Customer role, a value with no arguments. Because it has no data, any two
 * Customer values compare equal, and pattern matching only checks the class.
 */
package ModUser;

/**
 * User code for model <tt>User</tt>
 */
@SuppressWarnings("all")
public final class Role_Customer extends Role {
    /**
     * Nothing is returned in the array because the Customer constructor takes no arguments.
     */
    protected abs.backend.java.lib.types.ABSValue[] getArgs() {
        return new abs.backend.java.lib.types.ABSValue[] {
        };
    }

    @Override
    public String getConstructorName() {
        return "Customer";
    }

    @Override
    public abs.backend.java.lib.types.ABSBool eq(abs.backend.java.lib.types.ABSValue _other) {
        // A non-Customer value, or null, yields FALSE, and any Role_Customer yields TRUE since no
        // fields can differ.
        if (!(_other instanceof Role_Customer))
            return abs.backend.java.lib.types.ABSBool.FALSE;
        Role_Customer other = (Role_Customer) _other;
        return abs.backend.java.lib.types.ABSBool.TRUE;
    }

    public Role_Customer() {
        super();
    }

    public boolean match(abs.backend.java.lib.expr.PatternConstructor _pattern, abs.backend.java.lib.expr.PatternBinding binding) {
        // The match succeeds only for a pattern whose constructor class equals Role_Customer, and
        // binding is left untouched because there is nothing to bind.
        if (!_pattern.constructorClass.equals(this.getClass()))
            return false;
        return true;
    }
}
