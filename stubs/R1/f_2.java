// Stand-in for kotlin.ResultKt and CollectionsKt (minified): hands on to the real throwOnFailure and listOf.
package R1;

import java.util.List;

public final class f_2 {
    public static void L(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static List G(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
