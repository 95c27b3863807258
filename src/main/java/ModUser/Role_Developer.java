/*
 * Represents the Developer role, a value with no arguments. Because it has no data, all Developer
 * values are equal to one another, and pattern matching compares only the class.
 */
package ModUser;

/**
 * User code for model <tt>User</tt>
 */
@SuppressWarnings("all")
public final class Role_Developer extends Role {
    /**
     * An empty array is returned because the Developer constructor holds no values.
     */
    protected abs.backend.java.lib.types.ABSValue[] getArgs() {
        return new abs.backend.java.lib.types.ABSValue[] {
        };
    }

    @Override
    public String getConstructorName() {
        return "Developer";
    }

    @Override
    public abs.backend.java.lib.types.ABSBool eq(abs.backend.java.lib.types.ABSValue _other) {
        // Values of any other class, and null, give FALSE, while every Role_Developer gives TRUE
        // because there are no fields to compare.
        if (!(_other instanceof Role_Developer))
            return abs.backend.java.lib.types.ABSBool.FALSE;
        Role_Developer other = (Role_Developer) _other;
        return abs.backend.java.lib.types.ABSBool.TRUE;
    }

    public Role_Developer() {
        super();
    }

    public boolean match(abs.backend.java.lib.expr.PatternConstructor _pattern, abs.backend.java.lib.expr.PatternBinding binding) {
        // Only a pattern whose constructor class is exactly Role_Developer matches, and binding
        // receives nothing since the constructor has no arguments.
        if (!_pattern.constructorClass.equals(this.getClass()))
            return false;
        return true;
    }
}
