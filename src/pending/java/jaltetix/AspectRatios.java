package jaltetix;

import java.util.HashMap;

public 
abstract class AspectRatios {
		 public static final HashMap ASPECT_RATIOS = new HashMap(10);
         
        static {
                ASPECT_RATIOS.put("none", zO0.none);
                ASPECT_RATIOS.put("xMinYMin", zO0.xMinYMin);
                ASPECT_RATIOS.put("xMidYMin", zO0.xMidYMin);
                ASPECT_RATIOS.put("xMaxYMin", zO0.xMaxYMin);
                ASPECT_RATIOS.put("xMinYMid", zO0.xMinYMid);
                ASPECT_RATIOS.put("xMidYMid", zO0.xMidYMid);
                ASPECT_RATIOS.put("xMaxYMid", zO0.xMaxYMid);
                ASPECT_RATIOS.put("xMinYMax", zO0.xMinYMax);
                ASPECT_RATIOS.put("xMidYMax", zO0.xMidYMax);
                ASPECT_RATIOS.put("xMaxYMax", zO0.xMaxYMax);
        }

     }
