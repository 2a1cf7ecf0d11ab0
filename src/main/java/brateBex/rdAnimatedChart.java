package brateBex;

// Animated (Flash) chart of a Fusion map: rdFusionMap only keeps an empty reference to one
public class rdAnimatedChart extends system.Object
{
}
