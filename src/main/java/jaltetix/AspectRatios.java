/*
 * Maps the SVG preserveAspectRatio alignment keywords to AndroidSVG's Alignment enum, so a parsed
 * attribute string becomes an enum value in one map lookup. The static initializer fills the map
 * once, when the class loads.
 */
package jaltetix;

import com.caverock.androidsvg.PreserveAspectRatio;
import java.util.HashMap;

public 
abstract class AspectRatios {
		 /**
		  * The raw-typed map's capacity of 10 matches the ten entries put below. Keys are
		  * case-sensitive, so "xminymin" gets null from get.
		  */
		 public static final HashMap ASPECT_RATIOS = new HashMap(10);
         
        static {
                // In SVG, "none" turns off uniform scaling, so the content is stretched to fill
                // the viewport.
                ASPECT_RATIOS.put("none", PreserveAspectRatio.Alignment.none);
                ASPECT_RATIOS.put("xMinYMin", PreserveAspectRatio.Alignment.xMinYMin);
                ASPECT_RATIOS.put("xMidYMin", PreserveAspectRatio.Alignment.xMidYMin);
                ASPECT_RATIOS.put("xMaxYMin", PreserveAspectRatio.Alignment.xMaxYMin);
                ASPECT_RATIOS.put("xMinYMid", PreserveAspectRatio.Alignment.xMinYMid);
                ASPECT_RATIOS.put("xMidYMid", PreserveAspectRatio.Alignment.xMidYMid);
                ASPECT_RATIOS.put("xMaxYMid", PreserveAspectRatio.Alignment.xMaxYMid);
                ASPECT_RATIOS.put("xMinYMax", PreserveAspectRatio.Alignment.xMinYMax);
                ASPECT_RATIOS.put("xMidYMax", PreserveAspectRatio.Alignment.xMidYMax);
                ASPECT_RATIOS.put("xMaxYMax", PreserveAspectRatio.Alignment.xMaxYMax);
        }

     }
