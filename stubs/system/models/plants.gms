* A small model in the stand-in's language: plants, markets, capacities and distances.
Set i 'plants' / north, south /;
Set j 'markets' / east 'east coast', west 'west coast' /;
Parameter a(i) 'capacity' / north 350, south 600 /;
Parameter d(i,j) 'distance'
  / north.east 2.5, north.west 1.7
    south.east 1.8, south.west 1.4 /;
Scalar f 'freight per unit and distance' / 90 /;
Positive Variable x(i,j) 'shipments';
Variable z 'total cost';
Equation supply(i) 'limit of each plant';
