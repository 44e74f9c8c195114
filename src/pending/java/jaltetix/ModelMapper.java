package jaltetix;

/**
 * Shared stateless mapper that parses a ChainedArgument; a null argument is rejected.
 */
public final class ModelMapper extends LambdaBase implements ValueMapper {
    public static final ModelMapper INSTANCE = new ModelMapper(1);

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object obj) {
        ChainedArgument chainedArgument = (ChainedArgument) obj;
        NullChecks.checkParameter(chainedArgument, "it");
        return ExpressionParser.parse(chainedArgument);
    }

    public ModelMapper(int i) {
        super(i);
    }
}
