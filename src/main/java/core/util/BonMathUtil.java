/*
 * Adds nothing to MathUtil; offers its inherited members under this name.
 */
package core.util;

import com.quasarex.core.util.MathUtil;

public class BonMathUtil extends MathUtil {

}
