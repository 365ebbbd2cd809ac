package unnamed;

/**
 * class Segment is a single cell of the snake's body
 */
public final class Segment
{
   /**
    * These are grid cells, not pixels; drawing multiplies them by 10.
    */
   int x,y;
   Segment(int x,int y){
       this.x=x;
       this.y=y;
   }

}
