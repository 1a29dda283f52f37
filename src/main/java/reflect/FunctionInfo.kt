package reflect

/**
 * R is covariant, so FunctionInfo<String> can be used as FunctionInfo<Any>; isSuspend is
 * redeclared from a supertype.
 */
public interface FunctionInfo<out R> : Parameterized<R>, Function<R> {
    /**
     * Returns `true` if this function is declared as `suspend`.
     */
    override val isSuspend: Boolean

    /**
     * Returns `true` if this function is declared as `inline`.
     */
    public val isInline: Boolean

    /**
     * Returns `true` if this function is declared as `external`.
     */
    public val isExternal: Boolean

    /**
     * Returns `true` if this function is declared as `operator`.
     */
    public val isOperator: Boolean

    /**
     * Returns `true` if this function is declared as `infix`.
     */
    public val isInfix: Boolean
}
